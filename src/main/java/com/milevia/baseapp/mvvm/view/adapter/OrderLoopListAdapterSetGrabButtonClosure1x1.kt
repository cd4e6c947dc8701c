/*
 * Configures a grab button's progress ring for an order. When the show-call-grab-list setting is
 * non-empty, it shows the holder's ring and starts it from the order time. Each tick updates the
 * button text, and the visibility flag sets the margin. For every order except a 95128
 * conversation order of voice-forwarding type, it then resets the text to 抢单 and hides the ring
 * again. The ring is looked up through holder each time; finalPvDistanceTips appears only in log
 * output.
 */
package com.milevia.baseapp.mvvm.view.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.mvvm.model.data.bean.order.CallingOrderTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView
import com.milevia.driver.R
import com.milevia.webservice.entity.NewOrderEntity
import app.order.settings.OrderConfigCache
import logging.Logger

class OrderLoopListAdapterSetGrabButtonClosure1x1(
    private val holder: BaseViewHolder,
    private val entity: NewOrderEntity,
    private val finalEntity: NewOrderEntity,
    private val grabOrder: GrabButtonView,
    private val finalPvDistanceTips: ProgressCircleView
) : () -> Unit {

    override fun invoke() {
        val nearbyEntity = entity;
        if (!OrderConfigCache.getShowCallGrabList().isNullOrEmpty()) {
            holder.getView<ProgressCircleView>(R.id.pv_distance_tips).setVisibility(View.VISIBLE)
            // A null order time counts as 0.
            var orderTime = nearbyEntity.order_time ?: 0L;
            // Taxi online orders start the countdown from an earlier base time
            if (nearbyEntity.business_type != null && nearbyEntity.business_type == OrderListInfo.TAXI_ONLINE_ORDER) {
                // Subtracts 1,000,000,000; the Int product stays below Int.MAX_VALUE and widens to
                // Long.
                orderTime = orderTime - (1000 * 1000 * 1000);
            }
            Logger.log("更新数据移除 收到  进度条转圈 回调 开始设置 ${finalEntity.order_no} hashCode${grabOrder.text.hashCode()} pvDistanceTips${finalPvDistanceTips.hashCode()}")
            holder.getView<ProgressCircleView>(R.id.pv_distance_tips)
                .setTotalTime(orderTime, {
                    Logger.log("更新数据移除 收到  进度条转圈 回调 接收到的 ${finalEntity.order_no} " +
                            " hashCode${grabOrder.text.hashCode()}" +
                            "  " + it + " pvDistanceTips${finalPvDistanceTips.hashCode()} 取消原因${finalEntity.reason}")
                    // Tick text is written only while finalEntity has no reason set.
                    if (finalEntity.reason==null){
                        grabOrder.apply {
                            text?.apply {
                                text = "抢单${if (it.isEmpty()) "" else "($it)"}"
                            }
                        }
                    }
                }, {
                    grabOrder.apply {
                        // The margin is 3 dp while the flag is true and 0 otherwise.
                        setMarginDp(if (it) 3f else 0f);
                    }
                })

            // Only this order kind keeps the ring; for all others the ring started above is hidden
            // at once.
            if (nearbyEntity.business_type == OrderListInfo.CONVERSATION_95128_ORDER
                && nearbyEntity.order_type == CallingOrderTypeEnum.VOICE_FORWARDING.type
            ) {
                return
            } else {
                grabOrder.text?.apply {
                    text = "抢单"
                }
                holder.getView<ProgressCircleView>(R.id.pv_distance_tips)
                    .setVisibility(View.GONE);
            }
        }else{
            holder.getView<View>(R.id.pv_distance_tips)
                .setVisibility(View.GONE)
        }
    }
}
