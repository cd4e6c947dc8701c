/*
 * Binds an order card (start and destination, distance, caller phone tail, hang-up time, call
 * length and a notice) to ConversationMsg data and lets the user toggle playback or grab the
 * order. Only the two-argument constructor inflates the layout and attaches click handling.
 * updateUi is the main entry: it either refreshes the order already shown or saves a new one into
 * mConversationMsg and redraws every field with a flip animation and an acceptance countdown. The
 * saved message is what the grab button hands to mCallPhoneListener, together with the progress
 * view's current tips id. Play taps go to the Conversation95128 object and ServiceStateManager,
 * and updatePlayState lets outside code switch the icons.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.milevia.baseapp.mvvm.model.data.bean.order.CallingOrderTypeEnum
import com.milevia.baseapp.mvvm.model.util.media_player.AllConversation95128Msg
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.driver.R
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.Msg
import app.order.settings.OrderConfigCache
import views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import e2.ServiceStateManager
import app.common.ToastHelper
import dates.DateUtils
import formatter.DistanceFormatter
import d2.DistanceUtils2

/**
 * All lateinit views below are assigned only in the two-argument constructor, so an instance built
 * through the other constructors has none of them set.
 */
class Conversation95128View : ConstraintLayout {

    /**
     * The whole tappable play area; the icons inside it are switched separately.
     */
    lateinit var onclickPlay: View

    /**
     * Stop and play icons are always switched as a pair, so one is visible while the other stays
     * INVISIBLE and keeps its layout space.
     */
    lateinit var viewStopImage: ImageView

    lateinit var viewPlayImage: ImageView
    lateinit var viewPlayButtonImage: ImageView

    lateinit var originRoot: View
    lateinit var originView: TextView

    lateinit var destRoot: View
    lateinit var destView: TextView

    lateinit var viewConversationRoot: View

    lateinit var conversationContentRoot: View

    lateinit var viewPhone: TextView
    lateinit var viewHangupTime: TextView
    lateinit var viewCallPhone: GrabButtonView
    lateinit var viewDuration: TextView
    /**
     * Used as the mileageRoot for showMileage, which looks up R.id.mileage inside it.
     */
    lateinit var viewAll: View
    lateinit var viewMileage: View

    lateinit var grabNotice: TextView

    /**
     * Hidden whenever a new order is drawn and shown again only from the countdown callback; its
     * currTipsId goes out with each grab click.
     */
    lateinit var pvDistanceTips: ProgressCircleView

    var mViewAllListener: (() -> Unit)? = null
    var mCallPhoneListener: ((Msg?, String) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Inflating with this as the root attaches the layout to this view, so every lookup below
        // searches this view's own children.
        val view = inflate(context, R.layout.view_conversation95128, this)
        conversationContentRoot = view.findViewById(R.id.conversationContentRoot)
        viewMileage = view.findViewById(R.id.view_mileage)
        viewConversationRoot = view.findViewById(R.id.conversationRoot)

        viewStopImage = view.findViewById(R.id.stopImage)
        viewPlayImage = view.findViewById(R.id.playImage)
        viewPlayButtonImage = view.findViewById(R.id.imageView13)

        onclickPlay = view.findViewById(R.id.play)

        originRoot = view.findViewById(R.id.originRoot)
        originView = view.findViewById(R.id.origin)

        destRoot = view.findViewById(R.id.destRoot)
        destView = view.findViewById(R.id.dest)
        viewDuration = view.findViewById(R.id.duration)

        viewPhone = view.findViewById(R.id.phone)
        viewHangupTime = view.findViewById(R.id.hangup_time)
        viewCallPhone = view.findViewById(R.id.grabButtonView)

        viewAll = view.findViewById(R.id.viewAll)

        pvDistanceTips = view.findViewById(R.id.pv_distance_tips)

        grabNotice = view.findViewById(R.id.grabNotice)

        // Must run after the lookups, because the handlers are set on viewAll, onclickPlay and
        // viewCallPhone.
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private fun onViewAllClick(view: View) {
        mViewAllListener?.invoke()
    }


    /**
     * Time of the last accepted play tap; starting at 0 lets the first tap always pass.
     */
    var viewPlayButtonImageTime = 0L// 用于判断连续点击
    private fun onPlayClick(view: View) {
        /**
         * 切换播放状态,
         */
        val now = System.currentTimeMillis()
        // The timestamp moves only on accepted taps: taps at 1000 ms and 1300 ms give a gap of
        // 300, which is not over 500, so the second tap only shows a toast.
        if (now - viewPlayButtonImageTime > 500L) {
            // When the listener state is active the tap pauses and reports false to
            // ServiceStateManager; otherwise it starts playback and reports true.
            if (Conversation95128.isListenerStateActive()) {
                Conversation95128.log("updateUi click播放中，暂停播放 ${Conversation95128.mCurrentConversationMsg}")
                ServiceStateManager.setPlaying(false)
                Conversation95128.updateUiClickPause()
            } else {
                Conversation95128.log("updateUi click 不在播放，开始播放 ${Conversation95128.mCurrentConversationMsg}")
                ServiceStateManager.setPlaying(true)
                Conversation95128.userClickPlay()
            }
            viewPlayButtonImageTime = now
        } else {
            ToastHelper.showToast("您可以点击慢点儿")
        }
    }

    private fun onCallPhoneClick(view: View) {
        // Sends the last saved message, which is null until updateUi has saved one.
        mCallPhoneListener?.invoke(mConversationMsg?.msg, pvDistanceTips.currTipsId)
    }

    fun bindClickListeners() {
        viewAll.setOnClickListener {
            onViewAllClick(it)
        }
        onclickPlay.setOnClickListener {
            onPlayClick(it)
        }

        /**
         * 1000毫秒内点击无效
         */
        ClickUtils.applySingleDebouncing(viewCallPhone, 1000) {
            onCallPhoneClick(it)
        }
    }

    fun formatDuration(duration: Int): String? {
        // Whole minutes and zero-padded seconds, so 125 becomes "2'05''".
        val minutes = duration / 60
        val seconds = duration % 60
        return String.format("%d'%02d''", minutes, seconds)
    }

    fun updateGrabNotice(noticeContent: String?) {
        // Null and empty text both hide the notice.
        if (noticeContent.isNullOrEmpty()) {
            ViewUtils.hide(grabNotice)
        } else {
            ViewUtils.show(grabNotice)
            grabNotice.text = noticeContent
        }
    }


    /**
     * 手机号码脱敏
     */
    fun maskPhone(phone: String): String {
        // Keeps the first two characters, so "123" gives "12**"; a one-character input makes
        // substring throw, and the fallback gives "5**" for "5".
        return try {
            phone.substring(0, 2) + "**"
        } catch (e: Exception) {
            phone + "**"
        }
    }


    /**
     * 记住最后一条
     *
     */
    @Volatile
    var mConversationMsg: ConversationMsg? = null
    /**
     * Writes the volatile field that onCallPhoneClick reads, so the grab button acts on the most
     * recently saved message.
     */
    fun saveConversationMsg(conversationMsg: ConversationMsg?, des: String) {
        mConversationMsg = conversationMsg
    }

    fun showPlayButton() {
        viewStopImage.visibility = View.INVISIBLE
        viewPlayImage.visibility = View.VISIBLE
    }


    fun showStopButton() {
        viewStopImage.visibility = View.VISIBLE
        viewPlayImage.visibility = View.INVISIBLE
    }

    /**
     * 表示当前正在播报同一个界面的数据
     * 更新数据
     */
    fun applyConversationUpdate(conversationMsg: ConversationMsg) {
        // This refresh touches only the start point and distance; destination, phone, notice,
        // animation and countdown keep what was drawn before.
        AllConversation95128Msg.log("收到更新的数据,和当前展示的一样 updateChangeUi${conversationMsg}")
        setStartPointName(conversationMsg.msg.start_point_name)
        // 更新距离
        showMileage(viewMileage, conversationMsg.msg.p?.lat, conversationMsg.msg.p?.lng)
    }


    /**
     * 接受到播报数据更新数据
     * @param conversationMsg ConversationMsg?
     */
    @SuppressLint("SetTextI18n")
    fun updateUi(
        lifecycleCoroutineScope: CoroutineScope,
        listener: Conversation95128.Conversation95128ListenerPlay,
        conversationMsg: ConversationMsg?
    ) {

        // The icon choice below depends only on the listener, so it is updated even when no
        // message is passed.
        Conversation95128.log("updateUi  更新界面 ${listener.state} $conversationMsg")

        if (Conversation95128.isStateActive(listener)) {
            showPlayButton()
        } else {
            showStopButton()
        }

        // A null message changes nothing else, and the previously drawn order stays on screen.
        if (conversationMsg == null) {
            Conversation95128.log("updateUi 不存播放的数据 conversationMsg==null${listener.state}")
        } else {
            // The same order number means the order on screen is refreshed in place, with no
            // animation and no new countdown.
            if (conversationMsg.msg.order_no == mConversationMsg?.msg?.order_no) {
                Conversation95128.log("updateUi 已经在播报了 ${listener.state} 新的${conversationMsg.msg.order_no} 缓存的${mConversationMsg?.msg?.order_no}")
                // 1 前后订单号相同 更新数据
                if (conversationMsg.msg.order_no == mConversationMsg?.msg?.order_no) {
                    // 表示当前正在播报同一个界面的数据
                    saveConversationMsg(conversationMsg, "更新9518里面成员变量数据 收到界面更新的数据")
                    AllConversation95128Msg.log("更新9518里面成员变量数据 收到界面更新的数据 $mConversationMsg")
                    // 更新数据
                    applyConversationUpdate(conversationMsg)
                } else {
                    AllConversation95128Msg.log("更新9518里面成员变量数据 对比  接受到的订单号${conversationMsg.msg.order_no} 缓存的订单号${mConversationMsg?.msg?.order_no}")
                }
            } else {

                // 3 前后订单号不相同 更新界面
                saveConversationMsg(AllConversation95128Msg.getOldConversationMsg(conversationMsg), "更新9518里面成员变量数据 收到界面更新的数据")
                AllConversation95128Msg.log("更新9518里面成员变量数据 收到界面更新的数据 $mConversationMsg")
                AllConversation95128Msg.log("轮播的地址起点${mConversationMsg?.msg?.start_point_name}")
                setStartPointName(mConversationMsg?.msg?.start_point_name)
                // If the saved value has no msg, only the start point is cleared, and the rest of
                // the previous order stays.
                if (mConversationMsg?.msg != null) {
                    // 更新距离
                    showMileage(viewMileage, mConversationMsg?.msg?.p?.lat, mConversationMsg?.msg?.p?.lng)
                    setDestPointName(mConversationMsg?.msg?.end_point_name)
                    val isMtd = mConversationMsg?.msg?.order_type == CallingOrderTypeEnum.MULTI_TURN_DIALOGUE.type
                    val isVoice = mConversationMsg?.msg?.order_type == CallingOrderTypeEnum.VOICE_FORWARDING.type

                    // Multi-turn dialogue orders show the MTD notice, voice-forwarding orders show
                    // the general notice, and every other type hides it.
                    if (isMtd || isVoice) {
                        updateGrabNotice(if (isMtd) OrderConfigCache.getMtdNoticeMsgOrDefault() else OrderConfigCache.getNoticeMsgOrDefault())
                    } else {
                        updateGrabNotice(null)
                    }


                    // The call-detail block is shown only for voice-forwarding orders.
                    if (isVoice) {
                        ViewUtils.setVisibleOrGone(conversationContentRoot, true)
                    } else {
                        ViewUtils.setVisibleOrGone(conversationContentRoot, false)
                    }

                    // Phone, hang-up time and duration come from the incoming message, not from
                    // the saved one.
                    val msg = conversationMsg.msg
                    try {
                        // An 11-character number such as "13812345678" shows "5678" after index 7;
                        // "12345" goes through maskPhone and shows "12**". Any exception leaves
                        // the previous text in place.
                        if (msg.phone.length < 7) {
                            viewPhone.text = "尾号${maskPhone(msg.phone)}"
                        } else {
                            viewPhone.text = "尾号${msg.phone.substring(7)}"
                        }
                    } catch (e: Exception) {
                    }
                    viewHangupTime.text = DateUtils.formatDate(msg.hangup_time, "yyyy-MM-dd HH:mm")
                    viewDuration.text = formatDuration(msg.duration)

                    // 旋转+平移动画
                    val animatorSet = AnimatorSet()
                    // Keyframes 0, +height, -height and 0 run over 500 ms while the rotation tilts
                    // to 90 degrees and back, so the block slides and flips together; the height
                    // is read now and is 0 before layout, which leaves only the rotation.
                    val translateY = ObjectAnimator.ofFloat(
                        conversationContentRoot,
                        "translationY",
                        0f,
                        conversationContentRoot.height.toFloat(), -conversationContentRoot.height.toFloat(), 0f
                    ).setDuration(500)
                    val rotateX = ObjectAnimator.ofFloat(conversationContentRoot, "rotationX", 0f, 90f, 0f)
                        .setDuration(500)
                    animatorSet.play(translateY).with(rotateX)
                    animatorSet.start()

                    // 无论有没有任务,都隐藏进度条
                    pvDistanceTips.visibility = View.GONE
                    Logger.info("mConversationMsg?.msg?.timeAcceptance ${mConversationMsg?.msg?.timeAcceptance}")
                    // A missing timeAcceptance becomes 0. The lambda goes to the grab button's
                    // countdown and runs whenever that view calls it.
                    viewCallPhone.startAcceptanceCountdown(lifecycleCoroutineScope, mConversationMsg?.msg?.timeAcceptance ?: 0) {
                        // The progress view is shown only when the grab list from OrderConfigCache
                        // is non-null and non-empty.
                        if (OrderConfigCache.getShowCallGrabList() != null && OrderConfigCache.getShowCallGrabList()!!.isNotEmpty()) {
                            pvDistanceTips.visibility = View.VISIBLE
                            pvDistanceTips.setTotalTime(
                                mConversationMsg?.msg?.timeAcceptance ?: 0L,
                                Conversation95128ViewUpdateUiClosure1x3x1(this),
                                Conversation95128ViewUpdateUiClosure1x3x2(this)
                            )
                        } else {
                            pvDistanceTips.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * 更新播放状态
     */
    fun updatePlayState(isPlayer: Boolean) {
        Logger.info("updateUiPlayState $isPlayer")
        // True shows the play icon and false shows the stop icon, the same mapping updateUi uses
        // for an active listener.
        if (isPlayer) {
            showPlayButton()
        } else {
            showStopButton()
        }
    }


    fun setDestPointName(name: String?) {
        // Only null hides the destination; an empty string still shows its row with blank text.
        name?.let {
            ViewUtils.show(destRoot)
            destView.text = name
        } ?: let {
            ViewUtils.hide(destRoot)
        }
    }

    /**
     * 设置拨打电话监听器
     */
    fun setOnClickCallPhoneListener(listener: ((Msg?, String) -> Unit)?) {
        mCallPhoneListener = listener
    }

    fun setOnClickViewAllListener(listener: (() -> Unit)?) {
        mViewAllListener = listener
    }

    /**
     * Mirrors setDestPointName, but sets VISIBLE on originRoot directly.
     */
    fun setStartPointName(name: String?) {
        name?.let {
            AllConversation95128Msg.log("收到更新的数据,和当前展示的一样 setStartPointName${name}")
            originRoot.visibility = VISIBLE
            originView.text = name
            AllConversation95128Msg.log("更新起点${name} ${originRoot.hashCode()}")
        } ?: let {
            ViewUtils.hide(originRoot)
            Logger.info("更新起点 隐藏起点")
        }
    }

    companion object {
        /**
         * Shows the distance from GrabHallOrderActivity.lastLocation to the given start point
         * inside mileageRoot, or hides mileageRoot when no value can be shown.
         */
        fun showMileage(mileageRoot: View, startLatitude: Double?, startLongitude: Double?) {

            // The distance is null when there is no last location or when either start coordinate
            // is null.
            val distance = GrabHallOrderActivity.lastLocation?.run {
                startLatitude?.let { it1 ->
                    startLongitude?.let { it2 ->
                        DistanceUtils2.calculateDistance(
                            it1, it2,
                            latitude, longitude
                        )
                    }
                }
            }
            if (distance != null) {
                ViewUtils.show(mileageRoot)
                try {
                    // toInt truncates, so 1234.9 is formatted as 1234.
                    val int = distance.toInt()
                    mileageRoot.findViewById<TextView>(R.id.mileage).text = DistanceFormatter.formatDistance(int)
                    return
                } catch (e: Exception) {
                }
            }
            // Reached when the distance is null or when finding and formatting the text throws.
            ViewUtils.hide(mileageRoot)
        }
    }
}
