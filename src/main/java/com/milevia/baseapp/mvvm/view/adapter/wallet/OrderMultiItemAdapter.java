/*
 * Binds order-list rows of three kinds (online taxi orders, offline taxi orders and calling
 * orders) into a list. The constructor picks a layout for each item type, and convert picks a
 * binding branch for each type. Each branch reads fields from its own sub-order and passes them
 * through the shared bind helpers for the state badge, service type, time and amount. State codes
 * are plain ints. The static OrderStateHelper turns them into label text and back into codes, and
 * decides whether the amount view is shown, so the badge and the amount rule key off the same
 * codes.
 */
package com.milevia.baseapp.mvvm.view.adapter.wallet;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo;
import com.milevia.baseapp.mvvm.model.data.bean.order.TaxiOfflineOrder;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import views.ViewUtils;

public final class OrderMultiItemAdapter extends BaseMultiItemQuickAdapter<OrderListInfo, BaseViewHolder> {
    /**
     * Single shared helper instance, used by convert and bindOrderState for state text and amount
     * visibility; it has no fields.
     */
    public static final OrderStateHelper Companion = new OrderStateHelper();
    /**
     * Keeps the list passed to the constructor; convert itself receives each row's item from the
     * base adapter.
     */
    public ArrayList<OrderListInfo> orders;

    /**
     * Registers a row layout per item type; offline and calling orders share the offline layout,
     * so both bind into the same view ids.
     */
    public OrderMultiItemAdapter(ArrayList<OrderListInfo> arrayList) {
        super(arrayList);
        this.orders = arrayList;
        OrderListInfo.Companion companion = OrderListInfo.Companion;
        addItemType(companion.getTAXI_ONLINE_ORDER(), R.layout.item_my_order_list);
        addItemType(companion.getTAXI_OFFLINE_ORDER(), R.layout.item_my_order_list_offline);
        addItemType(companion.getCONVERSATION_95128_ORDER(), R.layout.item_my_order_list_offline);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderListInfo orderListInfo) {
        int itemType = orderListInfo.getItemType();
        OrderListInfo.Companion companion = OrderListInfo.Companion;
        // Online orders read their sub-order without a null check, so an online item must carry a
        // taxi_online_order.
        if (itemType == companion.getTAXI_ONLINE_ORDER()) {
            bindOrderState(baseViewHolder, orderListInfo.getTaxi_online_order().getDriver_order_state());
            bindServiceType(baseViewHolder, orderListInfo.getTaxi_online_order().getPricing_type_name());
            bindTime(baseViewHolder, orderListInfo.getTaxi_online_order().getAccepted_time(), "接单时间：");
            // Visibility here comes from the state alone, e.g. state 2 hides the amount and state
            // 3 shows it.
            ViewUtils.setVisible(baseViewHolder.getView(R.id.pay_amount), Companion.isAmountShown(orderListInfo.getTaxi_online_order().getDriver_order_state()));
            TextView textView = (TextView) baseViewHolder.getView(R.id.origin);
            String start_point_name = orderListInfo.getTaxi_online_order().getStart_point_name();
            // Null place names become empty text so a recycled row does not keep a previous
            // order's address.
            textView.setText(start_point_name != null ? start_point_name : "");
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.dest);
            String end_point_name = orderListInfo.getTaxi_online_order().end_point_name();
            textView2.setText(end_point_name != null ? end_point_name : "");
            TextView textView3 = (TextView) baseViewHolder.getView(R.id.dest);
            // The destination marker and text are shown only when an end point exists; if this
            // layout has no destFlag view the block is skipped and the text set above stays.
            View view = baseViewHolder.getView(R.id.destFlag);
            if (view != null) {
                if (orderListInfo.getTaxi_online_order().end_point_name() != null) {
                    ViewUtils.show(view);
                    ViewUtils.show(textView3);
                    String end_point_name2 = orderListInfo.getTaxi_online_order().end_point_name();
                    textView3.setText(end_point_name2 != null ? end_point_name2 : "");
                } else {
                    ViewUtils.hide(view);
                    ViewUtils.hide(textView3);
                }
            }
            bindAmount(baseViewHolder, orderListInfo.getTaxi_online_order().getDriver_receivable_amount());
        } else if (itemType == companion.getTAXI_OFFLINE_ORDER()) {
            bindServiceType(baseViewHolder, orderListInfo.getTaxi_offline_order().getPricing_type_name());
            ViewUtils.setVisible(baseViewHolder.getView(R.id.pay_amount), Companion.isAmountShown(orderListInfo.getTaxi_offline_order().getDriver_order_state()));
            bindOrderState(baseViewHolder, orderListInfo.getTaxi_offline_order().getDriver_order_state());
            bindTime(baseViewHolder, orderListInfo.getTaxi_offline_order().getOrder_time(), "发起收款时间：");
            bindAmount(baseViewHolder, orderListInfo.getTaxi_offline_order().getDriver_receivable_amount());
        } else if (itemType == companion.getCONVERSATION_95128_ORDER()) {
            // Only this branch tolerates a missing sub-order; a null one leaves the row's views as
            // they were last bound.
            TaxiOfflineOrder taxi_calling_order = orderListInfo.getTaxi_calling_order();
            if (taxi_calling_order != null) {
                bindServiceType(baseViewHolder, taxi_calling_order.getPricing_type_name());
                bindOrderState(baseViewHolder, taxi_calling_order.getDriver_order_state());
                bindTime(baseViewHolder, taxi_calling_order.getAccepted_time(), "接单时间：");
                bindAmount(baseViewHolder, taxi_calling_order.getDriver_receivable_amount());
                int driver_receivable_amount = taxi_calling_order.getDriver_receivable_amount();
                // A zero amount hides the amount view whatever the state, e.g. amount 0 in state 3
                // is hidden while 1500 in state 3 is shown.
                boolean z = driver_receivable_amount == 0 ? false : Companion.isAmountShown(Integer.valueOf(taxi_calling_order.getDriver_order_state()));
                View view2 = baseViewHolder.getView(R.id.pay_amount);
                ViewUtils.setVisible(view2, z);
            }
        }
    }

    /**
     * Writes the label prefix plus the time, reading j as epoch milliseconds; zero or a negative
     * value gives the prefix followed by a dash. A null time view returns without changes.
     */
    public final void bindTime(BaseViewHolder baseViewHolder, long j, String str) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.accepted_time);
        if (textView == null) {
            return;
        }
        if (j > 0) {
            textView.setText(str + DateUtils.formatDate(new Date(j), "yyyy-MM-dd HH:mm"));
        } else {
            textView.setText(str + "-");
        }
    }

    /**
     * Null clears the text; otherwise the value is shown with two decimals and a suffix, e.g. 1234
     * becomes 12.34 followed by the suffix. Any exception thrown while binding is logged under a
     * tag instead of breaking the bind.
     */
    public final void bindAmount(BaseViewHolder baseViewHolder, Integer num) {
        String str;
        try {
            TextView textView = (TextView) baseViewHolder.getView(R.id.pay_amount);
            if (num == null) {
                str = "";
            } else {
                // Amount is stored in cents
                String format = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(num.doubleValue() / 100.0d)}, 1));
                str = format + "元";
            }
            textView.setText(str);
        } catch (Exception e) {
            Logger.logTagged("订单列表异常", e.getMessage());
        }
    }

    /**
     * Sets the badge text from stateText and picks colour and background by code: 1 uses set 1, 2
     * uses set 3, 3 uses set 4, and every other code, including 5, 6 and 7, uses set 2.
     */
    public final void bindOrderState(BaseViewHolder baseViewHolder, int i) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.order_state);
        if (textView == null) {
            return;
        }
        textView.setText(Companion.stateText(i));
        textView.setTextColor(ColorUtils.getColor(i != 1 ? i != 2 ? i != 3 ? R.color.order_state_color2 : R.color.order_state_color4 : R.color.order_state_color3 : R.color.order_state_color1));
        textView.setBackgroundResource(i != 1 ? i != 2 ? i != 3 ? R.drawable.shape_order_state2 : R.drawable.shape_order_state4 : R.drawable.shape_order_state3 : R.drawable.shape_order_state1);
    }

    /**
     * A null name returns early and leaves whatever text the view already holds.
     */
    public final void bindServiceType(BaseViewHolder baseViewHolder, String str) {
        TextView textView;
        if (str == null || (textView = (TextView) baseViewHolder.getView(R.id.order_service_type)) == null) {
            return;
        }
        textView.setText(str);
    }

    /**
     * Stateless mapping between order state codes, their labels and amount visibility.
     */
    public static final class OrderStateHelper {
        public OrderStateHelper() {
        }

        // The amount is hidden for states 2, 4 and 5
        public final boolean isAmountShown(Integer num) {
            // A null state counts as shown, since every clause passes when num is null.
            return (num == null || num.intValue() != 2) && (num == null || num.intValue() != 4) && (num == null || num.intValue() != 5);
        }

        public final String stateText(int i) {
            // Maps codes 1, 2, 3, 5, 6 and 7 to labels; any other code, 4 included, gives empty
            // text.
            return i != 1 ? i != 2 ? i != 3 ? i != 5 ? i != 6 ? i != 7 ? "" : "已到达" : "已退款" : "已关闭" : "已完成" : "待收款" : "进行中";
        }

        /**
         * Reverse lookup from a label to its code; unknown text gives 0, and a null argument
         * throws NullPointerException because a switch on a String dereferences it.
         */
        public final int stateCodeOf(String str) {
            switch (str) {
                case "已关闭":
                    return 5;
                case "已取消":
                    return 4;
                case "已完成":
                    return 3;
                case "已退款":
                    return 6;
                case "待收款":
                    return 2;
                case "进行中":
                    return 1;
                default:
                    return 0;
            }
        }
    }
}
