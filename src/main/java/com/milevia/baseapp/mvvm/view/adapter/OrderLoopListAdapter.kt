/*
 * Renders each order entity as a grab-hall card: route, mileage, price badges, call count,
 * voice-record area, and a grab button with countdown or final status. convert looks up every
 * child view of the row into the adapter's lateinit fields, then runs the bind helpers, which read
 * those fields instead of the holder, so a helper only targets the row that convert is binding at
 * that moment. The grab button either starts a countdown for an open order or shows why the order
 * is gone. The companion function switches the recording area and play/stop icons of an
 * already-bound row view from outside the bind pass.
 */
package com.milevia.baseapp.mvvm.view.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.mvvm.model.data.bean.order.CallingOrderTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.view.customView.GrabButtonView
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView
import com.milevia.baseapp.mvvm.view.customView.map.MileageView
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.driver.R
import com.milevia.webservice.entity.NewOrderEntity
import d2.DistanceUtils2
import app.order.settings.OrderConfigCache
import ext.hide
import ext.show
import ext.visible
import number.NumberFormatter
import y1.FontLoader

/**
 * Items are bound by BaseQuickAdapter into the given layout; scope is handed to each grab button
 * so its countdown runs in that lifecycle coroutine scope.
 */
class OrderLoopListAdapter(
    private val scope: LifecycleCoroutineScope,
    grabOrderInfoList: ArrayList<NewOrderEntity>,
    layoutResId: Int = R.layout.item_loop_order_list,
) :
    BaseQuickAdapter<NewOrderEntity, BaseViewHolder>(layoutResId, grabOrderInfoList) {

    /**
     * These view fields are reassigned on every convert call and always point at the row bound
     * most recently; calling a bind helper before the first convert throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dividingLine: View//分割线
    lateinit var conversationContentRoot: View
    lateinit var conversationContentRoot1: View
    lateinit var conversationContentRoot1Small: View
    lateinit var stopImage1: View
    lateinit var playImage1: View
    lateinit var orderInfoRootTop: View
    lateinit var originRoot: View
    lateinit var originView: TextView
    lateinit var destRoot: View
    lateinit var destView: TextView
    lateinit var orderDistanceView: MileageView
    lateinit var linearDistanceView: MileageView
    lateinit var itemBgStrokeColorView: ImageView
    lateinit var orderTypeView: TextView
    lateinit var pcoNumView: TextView
    lateinit var itemFlagMeteredFare: TextView
    lateinit var itemFlagCommission: ImageView
    lateinit var itemMeteredFareTextView: TextView
    lateinit var viewDuration: TextView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
    }

    /**
     * 抢单提示文案的显示控制
     */
    fun bindGrabNotice(orderList: NewOrderEntity, orderInfo: NewOrderEntity, holder: BaseViewHolder) {
        // convert passes the same entity as both orderList and orderInfo, so both checks read one
        // order.
        val klb = holder.getView<TextView>(R.id.grabNotice)
        // Despite its name, a true value hides the notice: taxi online orders and an empty
        // start-point name hide it, while a null name does not count here.
        val shouldShow = orderInfo.business_type == OrderListInfo.TAXI_ONLINE_ORDER || orderInfo.start_point_name?.isEmpty() == true
        if (shouldShow) {
            klb.hide()
            return
        }

        // Only multi-turn dialogue and voice-forwarding order types can show the notice; every
        // other type hides it.
        val shouldShow2 = (orderList.order_type == CallingOrderTypeEnum.MULTI_TURN_DIALOGUE.type
                || orderList.order_type == CallingOrderTypeEnum.VOICE_FORWARDING.type)

        // let is inline, so the return below leaves bindGrabNotice itself, not just the lambda.
        shouldShow2.let {
            if (!shouldShow2) {
                klb.hide()
                return
            }
        }

        klb.show()
        // Multi-turn dialogue orders read their own configured message and voice forwarding reads
        // the general one; a null or empty message still hides the view.
        val content = if (orderList.order_type == CallingOrderTypeEnum.MULTI_TURN_DIALOGUE.type) OrderConfigCache.getMtdNoticeMsgOrDefault() else OrderConfigCache.getNoticeMsgOrDefault()
        if (content.isNullOrEmpty()) {
            klb.hide()
            return
        }

        klb.show()
        klb.text = content
    }

    /**
     * 是否按表计费
     */
    fun bindMeteredFare(esAmount: Int?, commission: Boolean?) {
        // The commission badge is shown only when commission is non-null; true picks the
        // commission icon, false the other drawable.
        itemFlagCommission.visible(commission != null)
        commission?.let {
            itemFlagCommission.setImageResource(if (it) R.drawable.ic_falg_commission_true else R.drawable.mianyong)
        }
        // The metered-fare flag and the estimated-price text are mutually exclusive: the flag
        // shows only when es_amount is null, the price only when it is present.
        esAmount?.let {
            itemFlagMeteredFare.visible(false)
        } ?: let {
            itemFlagMeteredFare.visible(true)
        }
        esAmount?.let {
            itemMeteredFareTextView.visible(true)
        } ?: let {
            itemMeteredFareTextView.visible(false)
        }
        esAmount?.let { data ->
            // 使用数字字体处理表显价格
            val digitalDreamFont = FontLoader.getInstance(context).getBeiyanziType()
            itemMeteredFareTextView.typeface = digitalDreamFont

            val fontSmall = 14f
            // Every ".00" is removed from the formatted text, so a formatter result of 35.00 is
            // shown as 35.
            val priceDesc = NumberFormatter.formatEstimatedPrice(data.toString()).replace(".00", "")
            var spanUtils = SpanUtils.with(itemMeteredFareTextView)
                .append("预估")
                .setFontSize(SizeUtils.sp2px(fontSmall.toFloat()))
                .append(priceDesc)
                .setFontSize(SizeUtils.sp2px(32f))
                .append("元")
                .setFontSize(SizeUtils.sp2px(fontSmall.toFloat()))
            // Because the builder was created with the TextView, create() also sets the styled
            // text on that view: a small label, a 32sp amount and a small unit.
            spanUtils.create()
        } ?: let {
            // With no estimate, the digital font is put on the flag view instead of the price
            // view.
            itemFlagMeteredFare.typeface = FontLoader.getInstance(context).getBeiyanziType()
        }
    }

    fun bindPcoAndPrice(orderTvPcoPrice: TextView, pco_num: Int?, businessType: Int?, df: Int?) {
        // A null, zero or negative df gives no markup segment.
        val upDf = (df ?: 0) > 0
        //上浮
        val upDfValue = if (upDf) NumberFormatter.formatMarkupPrice(df.toString()).replace(".00", "") else ""
        //单数
        val pcoNumValue = pco_num?.let {
            // 0 becomes the new-user label, 1 to 99 are printed as digits and 100 or more become
            // 99+; e.g. 7 gives 7, 150 gives 99+, and null gives an empty string.
            when {
                it == 0 -> "新用户"
                it < 100 -> String.format("%d", it)
                else -> "99+"
            }
        } ?: ""

        // The text is built in two parts, call count (or new-user label) then markup; the markup
        // prefix starts with a comma only when a count part comes before it.
        val spanUtils = SpanUtils.with(orderTvPcoPrice)
        if (pcoNumValue == "新用户") {
            spanUtils.append("新用户")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF6451))
                .setFontSize(SizeUtils.sp2px(18f))
        } else if (pcoNumValue.isNotEmpty()) {
            spanUtils.append("叫车")
                .setForegroundColor(ColorUtils.getColor(R.color.black666))
                .setFontSize(SizeUtils.sp2px(14f))
                .append(pcoNumValue)
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF6451))
                .setFontSize(SizeUtils.sp2px(18f))
                .setBold()
                .append("次")
                .setForegroundColor(ColorUtils.getColor(R.color.black666))
                .setFontSize(SizeUtils.sp2px(14f))
        }
        if (upDfValue.isNotEmpty()) {
            spanUtils.append(if (pcoNumValue.isNotEmpty()) ",加价" else "加价")
                .setForegroundColor(ColorUtils.getColor(R.color.black666))
                .setFontSize(SizeUtils.sp2px(14f))
                .append(upDfValue)
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF6451))
                .setFontSize(SizeUtils.sp2px(18f))
                .setBold()
                .append("元")
                .setForegroundColor(ColorUtils.getColor(R.color.black666))
                .setFontSize(SizeUtils.sp2px(14f))
        }
        // With neither part present nothing is appended, so the view gets empty text and no
        // earlier row's text stays.
        spanUtils.create()
    }

    fun bindConversationContent(item: NewOrderEntity) {
        // Taxi online orders never show a recording area; other orders show one only when they
        // carry a url.
        if (item.business_type != OrderListInfo.TAXI_ONLINE_ORDER) {
            item.url
                ?.let {
                    // 公共起终点样式展示控制
                    val pointName = item.start_point_name
                    // The elvis runs before the comparison, so a null name counts as length 0 and
                    // takes the large-area branch.
                    if (pointName?.length ?: 0 > 0) {
                        // A named start point gets the small recording area with its play/stop
                        // icons and two origin lines; otherwise the large area with the duration
                        // is shown.
                        originView.maxLines = 2
                        conversationContentRoot1Small.show()
                        conversationContentRoot.hide()
                        conversationContentRoot1.hide()
                        stopImage1.show()
                        playImage1.show()
                    } else {
                        originView.maxLines = 1
                        conversationContentRoot1Small.hide()
                        stopImage1.hide()
                        playImage1.hide()

                        conversationContentRoot.show()
                        conversationContentRoot1.show()
                        // 电话接单样式展示控制
                        viewDuration.text = formatDuration(item.duration ?: 0)
                    }

                } ?: kotlin.run {
                originView.maxLines = 1
                conversationContentRoot1Small.hide()
                conversationContentRoot.hide()
                conversationContentRoot1.hide()
            }
        } else {
            conversationContentRoot.hide()
            conversationContentRoot1.hide()
            conversationContentRoot1Small.hide()
            originView.maxLines = 1
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewOrderEntity) {

        // All view fields must be set here first, because every bind helper below reads them
        // instead of the holder.
        playImage1 = holder.getView<View>(R.id.playImage1)
        stopImage1 = holder.getView<View>(R.id.stopImage1)
        dividingLine = holder.getView<View>(R.id.dividingLine)
        conversationContentRoot1Small = holder.getView<View>(R.id.conversationContentSmallRoot)
        itemFlagCommission = holder.getView<ImageView>(R.id.flag_commission)
        itemFlagMeteredFare = holder.getView<TextView>(R.id.flag_metered_fare)
        itemMeteredFareTextView = holder.getView<TextView>(R.id.metered_fare)
        viewDuration = holder.getView<TextView>(R.id.duration)
        conversationContentRoot = holder.getView<View>(R.id.conversationContentRoot)
        conversationContentRoot1 = holder.getView<View>(R.id.conversationContentRoot1)
        orderInfoRootTop = holder.getView<View>(R.id.orderInfoRootTop)
        originRoot = holder.getView<View>(R.id.originRoot)
        originView = holder.getView<TextView>(R.id.origin)
        destRoot = holder.getView<View>(R.id.destRoot)
        destView = holder.getView<TextView>(R.id.dest)
        orderDistanceView = holder.getView<MileageView>(R.id.orderDistance)
        linearDistanceView = holder.getView<MileageView>(R.id.linearDistance)
        itemBgStrokeColorView = holder.getView<ImageView>(R.id.bgStrokeColor)
        orderTypeView = holder.getView<TextView>(R.id.orderType)
        pcoNumView = holder.getView<TextView>(R.id.pcoNum)

        bindPcoAndPrice(pcoNumView, item.pco_num, item.business_type, item.df)

        val pvDistanceTips = holder.getView<View>(R.id.pv_distance_tips)
        // The progress view is hidden on each bind, since recycled holders may still have it
        // visible from the row they showed before.
        pvDistanceTips.visibility = View.GONE
        bindGrabNotice(item, item, holder)
        bindMeteredFare(item.es_amount, item.commission)
        bindConversationContent(item)
        // Styling runs before origin and destination are set, and bindConversationContent has
        // already set originView.maxLines for this row.
        bindCardColor(item)
        bindOrigin(item.start_point_name)
        bindDestination(item.end_point_name)
        // 公共起终点样式展示控制
        val orderInfoRootTopParams = originRoot.layoutParams as ViewGroup.MarginLayoutParams
        // A 13dp top margin is used only for an origin with no destination and no recording url;
        // every other case resets it to 0 so recycled rows do not keep an old margin.
        orderInfoRootTopParams.topMargin =
            if (item.start_point_name != null && item.end_point_name == null && item.url == null) SizeUtils.dp2px(13f) else 0
        originRoot.layoutParams = orderInfoRootTopParams

        // 抢单按钮
        bindGrabButton(item, holder, pvDistanceTips as ProgressCircleView, item)

        // 里程
        bindMileage(item)
    }

    fun bindGrabButton(
        orderList: NewOrderEntity,
        holder: BaseViewHolder,
        pvDistanceTips: ProgressCircleView,
        orderInfo: NewOrderEntity,
    ) {
        val grabButton = holder.getView<GrabButtonView>(R.id.grabOrder)

        // A null reason means the order is still open and gets a live countdown; any reason means
        // it was taken or cancelled.
        if (orderInfo.reason == null) {
            // Voice-forwarding 95128 conversation orders pass order_time unchanged, even if it is
            // null; every other order subtracts 10005 from it, with null read as 0, so 60000
            // becomes 49995 and null becomes -10005.
            val countdownTime = if (orderList.business_type == OrderListInfo.CONVERSATION_95128_ORDER && orderList.order_type == CallingOrderTypeEnum.VOICE_FORWARDING.type) {
                // 语音转接订单不调整下单时间
                Logger.log("更新数据移除 收到  展示倒计时 order_type" + orderList.order_type + " " + orderList.order_time)
                orderList.order_time
            } else {
                (orderList.order_time ?: 0L) - 10005L
            }
            grabButton.startAcceptanceCountdown(
                scope, countdownTime, orderInfo,
                OrderLoopListAdapterSetGrabButtonClosure1x1(holder, orderList, orderInfo, grabButton, pvDistanceTips)
            )
        } else {
            Logger.log(
                "更新数据移除 收到" +
                        "  准备转进度条转圈 停止回调，停止刷新" + orderInfo.order_no + " hashCode" + grabButton.text.hashCode()
                        + "pvDistanceTips" + pvDistanceTips.hashCode()
                        + " 取消原因" + orderInfo.reason
            )
            // For a closed order the countdown is restarted with zero time and an empty callback,
            // then the progress view is reset and the status text is shown.
            grabButton.startAcceptanceCountdown(scope, 0L, orderInfo) { }
            holder.getView<ProgressCircleView>(R.id.pv_distance_tips)?.let {
                it.resetView()
            }
            showGrabStatus(grabButton, holder.getView<ProgressCircleView>(R.id.pv_distance_tips), orderInfo)
        }
    }

    // 展示抢单状态
    fun showGrabStatus(grabButton: GrabButtonView, pvDistanceTips: ProgressCircleView, orderInfo: NewOrderEntity) {
        pvDistanceTips.visibility = View.GONE
        // A reason of "1" shows the taken message; any other non-null reason shows the cancelled
        // message.
        val reason = if (orderInfo.reason == "1") "已被抢走" else "订单已取消"
        Logger.log("更新数据移除 收到" + orderInfo.reason + " 按钮展示" + reason)
        grabButton.showReason(reason)
    }

    fun bindMileage(item: NewOrderEntity) {
        // The top info row is visible only when the order has a start point.
        orderInfoRootTop.visible(item.start_point_name != null)
        // The driver position comes from GrabHallOrderActivity's shared lastLocation, which may be
        // null.
        val mLocation = GrabHallOrderActivity.lastLocation
        bindLinearDistance(item, mLocation)
        // Order mileage is passed only when both a destination and a mileage exist; otherwise null
        // is passed with the same label.
        val orderDistance = if (item.end_point_name == null || item.mileage == null) {
            null
        } else item.mileage?.toDouble()
        orderDistanceView.updateMileage(true, orderDistance, "订单里程", 100)
    }

    /*
     * 有接驾里程时展示导航距离；否则用当前定位与订单坐标计算直线距离
     */
    private fun bindLinearDistance(item: NewOrderEntity, mLocation: AMapLocation?) {
        // pick_up_mileage takes priority over a distance computed from the location, and a
        // non-null dis_show replaces the default label in every branch.
        if (mLocation == null && item.pick_up_mileage == null) {
            linearDistanceView.updateMileage(true, null, item.dis_show ?: "直线距离", 100)
        } else if (item.pick_up_mileage != null) {
            // If converting or showing pick_up_mileage throws, the view falls back to no value
            // with the straight-line label.
            try {
                linearDistanceView.updateMileage(true, item.pick_up_mileage?.toDouble(), item.dis_show ?: "导航距离", 100)
            } catch (e: Exception) {
                linearDistanceView.updateMileage(true, null, item.dis_show ?: "直线距离", 100)
            }
        } else {
            // Only reached when pick_up_mileage is null and a location was known; the location is
            // read again from the activity instead of using the parameter.
            val location = GrabHallOrderActivity.lastLocation
            if (location != null) {
                val startLatitude = location.latitude
                val startLongitude = location.longitude
                if (item.p?.lat != null && item.p?.lng != null) {
                    // The straight-line distance is computed from the order's point p to the
                    // driver's last position; a missing lat or lng shows no value instead.
                    val linearDistance = DistanceUtils2.calculateDistance(item.p!!.lat, item.p!!.lng, startLatitude, startLongitude)
                    linearDistanceView.updateMileage(true, linearDistance, item.dis_show ?: "直线距离", 100)
                } else {
                    linearDistanceView.updateMileage(true, null, item.dis_show ?: "直线距离", 100)
                }
            }
        }
    }

    fun bindOrigin(content: String?) {
        // A null name hides the origin row; an empty string still shows the row with empty text.
        content?.let { startPointName ->
            originRoot.show()
            originView.text = startPointName
        } ?: kotlin.run {
            originRoot.hide()
        }
    }

    /**
     * 统计行程目的地信息（终点或目的地）
     */
    fun bindDestination(content: String?) {
        // Same rule as bindOrigin: null hides the destination row, any other value is shown as it
        // is.
        content?.let {
            destRoot.show()
            destView.text = it
        } ?: kotlin.run {
            destRoot.hide()
        }
    }

    /**
     * 样式差异
     */
    fun bindCardColor(item: NewOrderEntity) {
        // Any exception is swallowed, leaving the row with whatever colors it had before.
        try {
            val digitalDreamFont = FontLoader.getInstance(context).getBeiyanziType()
            with(item) {
                // 95128 conversation orders get one text color, background and divider; every
                // other business type gets the second set.
                if (business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                    orderTypeView.setTextColor(ColorUtils.getColor(R.color.c2d4ff))
                    itemBgStrokeColorView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_bg_dz))
                    // This value is #AARRGGBB: the same RGB as the other branch's #C2D5EE, with
                    // alpha 0x63.
                    dividingLine.setBackgroundColor(Color.parseColor("#63C2D5EE"))
                } else {
                    orderTypeView.setTextColor(ColorUtils.getColor(R.color.color_FA9861))
                    itemBgStrokeColorView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_bg_wy))
                    dividingLine.setBackgroundColor(Color.parseColor("#C2D5EE"))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Converts seconds to minutes and zero-padded seconds, e.g. 125 gives 2'05'' and 59 gives
     * 0'59''.
     */
    fun formatDuration(duration: Int): String {
        val totalSeconds = duration
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%d'%02d''", minutes, seconds)
    }

    companion object {
        /**
         * 根据订单类型与播放状态切换对话录音区域及播放/停止图标
         */
        fun updateConversationVisibility(view: View?, orderInfo: NewOrderEntity?, itemIsPlaying: Boolean) {
            val conversationContentRoot = view?.findViewById<View>(R.id.conversationContentRoot) // 大
            val conversationContentRootMin = view?.findViewById<View>(R.id.conversationContentSmallRoot) //小
            if (orderInfo != null && orderInfo.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                // A null start-point name uses the large area with stopImage/playImage; any
                // non-null name, even an empty one, uses the small area with
                // stopImage1/playImage1.
                if (orderInfo.start_point_name == null) {
                    conversationContentRoot?.show()
                    conversationContentRootMin?.hide()
                    // While playing, the stop icon is set INVISIBLE and the play icon VISIBLE, and
                    // the other way round when not playing; INVISIBLE keeps the icon's layout
                    // space so the row does not shift.
                    if (itemIsPlaying) {
                        view?.findViewById<View>(R.id.stopImage)?.visibility = View.INVISIBLE
                        view?.findViewById<View>(R.id.playImage)?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<View>(R.id.stopImage)?.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.playImage)?.visibility = View.INVISIBLE
                    }
                } else {
                    conversationContentRoot?.hide()
                    conversationContentRootMin?.show()
                    if (itemIsPlaying) {
                        view?.findViewById<View>(R.id.stopImage1)?.visibility = View.INVISIBLE
                        view?.findViewById<View>(R.id.playImage1)?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<View>(R.id.stopImage1)?.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.playImage1)?.visibility = View.INVISIBLE
                    }
                }
            } else {
                conversationContentRoot?.hide()
                conversationContentRootMin?.hide()
            }
        }
    }
}
