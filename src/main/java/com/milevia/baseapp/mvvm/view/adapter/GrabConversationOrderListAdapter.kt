/*
 * Binds each conversation grab-order row. convert reads the row's views, then fills in the notice,
 * the phone tail, the hang-up time, the duration, the origin and the destination. After that it
 * starts the grab button's acceptance countdown in the given lifecycle scope and shows the mileage
 * from the start point. The four lateinit view fields are overwritten on every convert call and
 * are read by updateOrigin and updateDest. Those two methods therefore act on the row bound most
 * recently, and they must not run before the first convert.
 */
package com.milevia.baseapp.mvvm.view.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.mvvm.model.data.bean.order.CallingOrderTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList.Data.OrderType
import media.ContentToggler
import com.milevia.baseapp.mvvm.view.customView.Conversation95128View
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView
import com.milevia.driver.R
import app.order.settings.OrderConfigCache
import dates.DateUtils
import logging.Logger
import views.ViewUtils

class GrabConversationOrderListAdapter(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    grabOrderInfoList: ArrayList<OrderType>,
    layoutResId: Int = R.layout.item_grab_conversation_order_list,
) :
    BaseQuickAdapter<OrderType, BaseViewHolder>(layoutResId, grabOrderInfoList) {

    /**
     * Reassigned for each bound row in convert; reading any of them before the first convert
     * throws UninitializedPropertyAccessException.
     */
    lateinit var originRoot: View;
    lateinit var originView: TextView;
    lateinit var destRoot: View;
    lateinit var destView: TextView;

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderType) {
        val duration = holder.getView<View>(R.id.duration);
        val phone = holder.getView<View>(R.id.phone);
        val hangupTime = holder.getView<View>(R.id.hangup_time);
        val conversationContentRoot = holder.getView<View>(R.id.conversationContentRoot);
        this.originRoot = holder.getView(R.id.originRoot);
        this.originView = holder.getView(R.id.origin);
        this.destRoot = holder.getView(R.id.destRoot);
        this.destView = holder.getView(R.id.dest);

        val pvDistanceTips = holder.getView<ProgressCircleView>(R.id.pv_distance_tips)
        // Hidden first so a reused row does not keep an earlier ring; only the countdown block
        // below can show it again.
        pvDistanceTips.setVisibility(View.GONE)
        // Without grab info the method returns here, so the notice, phone, time and place views
        // keep whatever a previous binding set.
        val grabOrderInfo = item.getGrabOrderInfo() ?: return;
        val grabNotice = holder.getView<TextView>(R.id.grabNotice)
        // Only multi-turn dialogue and voice forwarding orders show a notice. Multi-turn uses its
        // own cached message, and a null or empty message hides the notice again.
        if (grabOrderInfo.order_type != CallingOrderTypeEnum.MULTI_TURN_DIALOGUE.type &&
            grabOrderInfo.order_type != CallingOrderTypeEnum.VOICE_FORWARDING.type
        ) {
            ViewUtils.hide(grabNotice);
        } else {
            ViewUtils.show(grabNotice);

            val noticeMsg = when (grabOrderInfo.order_type) {
                CallingOrderTypeEnum.MULTI_TURN_DIALOGUE.type -> OrderConfigCache.getMtdNoticeMsgOrDefault();
                else -> OrderConfigCache.getNoticeMsgOrDefault();
            }
            if (noticeMsg.isNullOrEmpty()) {
                ViewUtils.hide(grabNotice)
            } else {
                ViewUtils.show(grabNotice)
                grabNotice?.text = noticeMsg
            }
        }

        val audioFileUrl = grabOrderInfo.audio_file_url;
        // The conversation content is hidden while this row's audio URL matches the one
        // ContentToggler reports as playing.
        val playing = audioFileUrl.equals(ContentToggler.getPlayingUrl());
        ViewUtils.setVisible(conversationContentRoot, !playing);

        try {
            // Shorter numbers are shown whole. An 11-digit number shows characters 7 and 8 plus
            // two asterisks, so 13812345678 gives 尾号56**. Other lengths leave the old text, and
            // any exception is ignored.
            if (grabOrderInfo.passenger_phone.length < 7) {
                (phone as TextView).text = "尾号${grabOrderInfo.passenger_phone()}";
            } else if (grabOrderInfo.passenger_phone.length == 11) {
                (phone as TextView).text =
                    "尾号${grabOrderInfo.passenger_phone.substring(7, 9)}**";
            }
        } catch (e: Exception) {
        }

        (hangupTime as TextView).text = DateUtils.format(grabOrderInfo.order_time, "yyyy-MM-dd HH:mm");
        (duration as TextView).text = formatDuration(grabOrderInfo.duration);
        // Both calls write through the fields assigned at the top of this method.
        updateOrigin(grabOrderInfo.start_point_name);
        updateDest(grabOrderInfo.end_point_name);

        val grabOrder = holder.getView<GrabButtonView>(R.id.grabOrder)
        // GrabButtonView runs this block. If the show-call-grab-list setting is non-empty, the
        // ring is shown. Each tick value sets the text to 抢单(value), or to plain 抢单 when the value
        // is empty, and a false state clears the button's start and end margins.
        grabOrder.startAcceptanceCountdown(lifecycleCoroutineScope, grabOrderInfo.order_time) {
            if (!OrderConfigCache.getShowCallGrabList().isNullOrEmpty()){
                Log.d("grab_tips", "convert: isVisible true")
                pvDistanceTips.setVisibility(View.VISIBLE);
                pvDistanceTips.setTotalTime(grabOrderInfo.order_time,{
                    grabOrder.text?.apply {
                        text = "抢单${if (it.isEmpty()) "" else "($it)"}"
                    }
                },{
                    Logger.log("显示状态$it")
                    if (!it){
                        grabOrder.setMarginStartEndDp(0,0)
                    }
                })
            }else{
                Log.d("grab_tips", "convert: isVisible false")
                pvDistanceTips.setVisibility(View.GONE)
            }
        }

        val mileageView = holder.getView<View>(R.id.view_mileage)
        Conversation95128View.showMileage(
            mileageView,
            item.getGrabOrderInfo()?.start_point?.lat,
            item.getGrabOrderInfo()?.start_point?.lng
        )
    }


    /**
     * Splits seconds into minutes and two-digit seconds, e.g. 125 gives 2 and 5, formatted 2'05''.
     */
    fun formatDuration(duration: Int): String {
        val minutes: Int = duration / 60
        val remainingSeconds: Int = duration % 60
        return String.format("%d'%02d''", minutes, remainingSeconds)
    }

    /**
     * Only null hides the destination row; an empty string still shows it with blank text.
     */
    fun updateDest(dest: String?){
        if(dest!=null){
            ViewUtils.show(destRoot);
            destView.text = dest;
        }else{
            ViewUtils.hide(destRoot);
        }

    }

    /**
     * Same rule as updateDest, applied to the origin views.
     */
    fun updateOrigin(origin: String?){
        if(origin!=null){
            ViewUtils.show(originRoot);
            originView.text = origin;
        }else{
            ViewUtils.hide(originRoot);
        }
    }
}
