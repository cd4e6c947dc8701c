/*
 * A ConstraintLayout that shows an order's phone suffix, call duration, origin, destination and a
 * recorded-audio row, and plays that audio in place. When built from XML it inflates its layout,
 * stores the child views in lateinit fields and wires the play control. The companion's binding
 * adapters then push an OrderInfo into mOrderInfo, show or hide each row and fill the text through
 * updatePassengerInfo. Playback uses one MediaPlayerHallUtil, created on the first tap and then
 * toggled, and ContentToggler is called to mirror each start or stop on conversationContentRoot.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.driver.R
import media.ContentToggler
import media.MediaPlayerHallUtil
import app.common.ToastHelper
import views.ViewUtils

class Conversation95128OrderInfoView : ConstraintLayout {
    lateinit var phoneView: TextView
    lateinit var durationView: TextView
    var mOrderInfo: OrderInfo? = null
    lateinit var redPoint: View
    lateinit var sendSmsRoot: View
    lateinit var showDriverCancelsOrder: View
    lateinit var callPhoneTopRoot: View
    lateinit var callPhoneTop: View
    lateinit var clickCallPhoneToPassenger: View
    lateinit var callPhone: View

    @Volatile
    var mediaPlayerHallUtil: MediaPlayerHallUtil? = null
    lateinit var originRoot: View
    lateinit var originView: TextView
    lateinit var destRoot: View
    lateinit var destView: TextView
    lateinit var conversationContentUrlRoot: View
    lateinit var conversationContentRoot: View
    lateinit var include_line1: View
    lateinit var imageView13: View


    constructor(context: Context) : super(context) {
    }

    /**
     * Only this constructor inflates the layout and assigns the lateinit views; the
     * single-argument constructor leaves them unset, so the binding adapters and click wiring need
     * this path.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = ViewGroup.inflate(
            context,
            R.layout.view_conversation95128orderinfo, this
        )
        showDriverCancelsOrder = view.findViewById<View>(R.id.textView34)
        callPhoneTopRoot = view.findViewById(R.id.callPhoneTopRoot)
        callPhoneTop = view.findViewById(R.id.callPhoneTop)
        clickCallPhoneToPassenger =
            view.findViewById(R.id.callPhone)
        phoneView = view.findViewById(R.id.phone)
        durationView = view.findViewById(R.id.duration)
        conversationContentUrlRoot = view.findViewById(R.id.conversationContentUrlRoot)
        originRoot = view.findViewById(R.id.originRoot)
        originView = view.findViewById(R.id.origin)
        destRoot = view.findViewById(R.id.destRoot)
        destView = view.findViewById(R.id.dest)
        include_line1 = view.findViewById(R.id.include_line1)
        imageView13 = view.findViewById<View>(R.id.imageView13)
        conversationContentRoot = view.findViewById<View>(R.id.conversationContentRoot)


        // These three are looked up inside the include_im subtree, so callPhone refers to that
        // include's child even though clickCallPhoneToPassenger uses the same id from the outer
        // view.
        val includeIm = view.findViewById<View>(R.id.include_im)
        redPoint = includeIm.findViewById(R.id.redPoint)
        sendSmsRoot = includeIm.findViewById(R.id.sendSmsRoot)
        callPhone = includeIm.findViewById(R.id.callPhone)

        // Must run after the lookups, since it reads imageView13 and conversationContentRoot.
        bindImageViewClick()
    }

    @SuppressLint("DefaultLocale")
    fun formatDuration(second: Int): String {
        // Splits whole seconds into minutes and remaining seconds, e.g. 125 gives 2 and 5,
        // formatted as 2'05''.
        val min = second / 60
        val sec = second % 60
        return String.format("%d'%02d''", min, sec)
    }

    fun bindImageViewClick() {
        imageView13.setOnClickListener {
            // A tap does nothing until an order has been bound; completion, pause and error all
            // map to the same stop call, and an error also shows a toast.
            mOrderInfo?.apply {
                playAudio(streamUrl = this.audio_file_url, startListener = {
                    ContentToggler.onPlayStart(conversationContentRoot)
                }, pauseListener = {
                    ContentToggler.onPlayStop(conversationContentRoot)
                }, setOnCompletionListener = {
                    ContentToggler.onPlayStop(conversationContentRoot)
                }, setOnErrorListener = {
                    ContentToggler.onPlayStop(conversationContentRoot)
                    ToastHelper.instance.showToast("播放出错")
                })
            }
        }

    }

    // 首次点击创建播放器并播放，之后在播放与暂停之间切换
    fun playAudio(
        streamUrl: String,
        startListener: () -> Unit,
        pauseListener: () -> Unit,
        setOnCompletionListener: (String) -> Unit,
        setOnErrorListener: (String) -> Unit,
    ) {
        // streamUrl and both listeners are only passed to the utility here, so later calls reuse
        // the same player whatever URL they receive.
        if (null == mediaPlayerHallUtil) {
            mediaPlayerHallUtil = MediaPlayerHallUtil()
            mediaPlayerHallUtil?.setListeners(streamUrl, setOnCompletionListener, setOnErrorListener)
            mediaPlayerHallUtil?.play(streamUrl, startListener)
        } else {
            // Start is chosen when there is no player or it is not playing; any exception from
            // start() goes to the error listener with an empty message.
            if (null == mediaPlayerHallUtil?.getMediaPlayer() || !mediaPlayerHallUtil!!.getMediaPlayer()?.isPlaying!!) {
                try {
                    mediaPlayerHallUtil?.getMediaPlayer()?.start()
                    startListener()
                } catch (e: Exception) {
                    setOnErrorListener("")
                }
            } else {
                mediaPlayerHallUtil?.pause()
                pauseListener()
            }
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["clickCallPhone"])
        fun bindClickCallPhone(
            view: Conversation95128OrderInfoView,
            action: View.OnClickListener?,
        ) {
            // A null action leaves any earlier listener in place; the listener goes on the
            // include's callPhone.
            action?.let { view.callPhone.setOnClickListener { v -> it.onClick(v) } }
        }

        @JvmStatic
        @BindingAdapter(value = ["sendSmsRoot"])
        fun bindSendSmsRoot(
            view: Conversation95128OrderInfoView,
            action: View.OnClickListener?,
        ) {
            action?.let {
                view.sendSmsRoot.setOnClickListener {
                    action.onClick(it)
                }
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["setOrderInfo"])
        fun bindOrderInfo(
            view: Conversation95128OrderInfoView,
            action: OrderInfo?,
        ) {
            // A null order is ignored, so the view keeps whatever it showed before.
            action?.let {
                it.let { info ->
                    view.mOrderInfo = info

                    // Each optional name either fills and shows its row or hides the row entirely.
                    info.start_point_name?.let { name ->
                        ViewUtils.visible(view.originRoot)
                        view.originView.text = name
                    } ?: kotlin.run {
                        ViewUtils.gone(view.originRoot)
                    }

                    info.end_point_name?.let { name ->
                        ViewUtils.visible(view.destRoot)
                        view.destView.text = name
                    } ?: kotlin.run {
                        ViewUtils.gone(view.destRoot)
                    }

                    // The audio row is visible only for a non-empty URL; both null and an empty
                    // string hide it.
                    info.audio_file_url?.let { url ->
                        ViewUtils.visibleOrGone(view.conversationContentUrlRoot, url.isNotEmpty())
                    } ?: kotlin.run {
                        ViewUtils.gone(view.conversationContentUrlRoot)
                    }

                    ViewUtils.gone(view.callPhoneTopRoot)
                    // Runs after mOrderInfo is assigned because it reads that field.
                    view.updatePassengerInfo()
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["showDriverCancelsOrder"])
        fun bindShowDriverCancelsOrder(
            view: Conversation95128OrderInfoView,
            action: View.OnClickListener?,
        ) {
            action?.let { view.showDriverCancelsOrder.setOnClickListener { v -> it.onClick(v) } }
        }

        @JvmStatic
        @BindingAdapter(value = ["showRedPoint"])
        fun bindShowRedPoint(
            view: Conversation95128OrderInfoView,
            show: Boolean?,
        ) {
            // A null flag leaves the red point's current visibility unchanged.
            show?.let { ViewUtils.visibleOrGone(view.redPoint, it) }
        }


    }

    @SuppressLint("SetTextI18n")
    fun updatePassengerInfo() {
        mOrderInfo?.let { info ->
            try {
                // Suffixes shorter than 7 characters are shown whole after the prefix; an
                // 11-character value such as 01234567890 shows characters 7–8 as 78**, and any
                // other length keeps the previous text.
                if (info.passenger_end_phone.length < 7) {
                    phoneView.text = "尾号" + info.passenger_end_phone
                } else if (info.passenger_end_phone.length == 11) {
                    phoneView.text = "尾号" + info.passenger_end_phone.substring(7, 9) + "**"
                }
            } catch (e: Exception) {

            }
            // The duration is updated even when neither phone branch matched.
            durationView.text = formatDuration(info.duration)
        }
    }


}
