/*
 * Binds driver order rows, where each OrderListInfo is treated as an online or an offline order
 * according to its order key. For online orders, convert runs the state, service-type and
 * accepted-time helpers, then fills origin, destination and the receivable amount. Offline orders
 * get only a state, and their text fields are blanked. State labels come from the shared
 * STATE_FORMATTER, while showOrderState picks the colors.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo;
import com.milevia.baseapp.mvvm.view.adapter.wallet.OrderMultiItemAdapter;
import com.milevia.driver.R;

import dates.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import views.ViewUtils;

/**
 * 司机端订单信息适配器
 */
public final class MyOrderListAdapter extends BaseQuickAdapter<OrderListInfo, BaseViewHolder> {

    /**
     * A single stateless formatter shared by every instance.
     */
    public static final OrderStateFormatter STATE_FORMATTER = new OrderStateFormatter();

    public MyOrderListAdapter(int layoutResId, ArrayList<OrderListInfo> orderList) {
        super(layoutResId, orderList);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder holder, final OrderListInfo item) {
        // equals is called on the literal, so a null key does not throw; any other key, null
        // included, takes the offline branch.
        if ("taxi_online_order".equals(item.getOrder_key())) {
            showOrderState(holder, item.getTaxi_online_order().getDriver_order_state());
            showServiceType(holder, item.getTaxi_online_order().getService_type()); //服务类型
            showAcceptedTime(holder, item); // 显示接单时间
            TextView origin = holder.getView(R.id.origin);
            origin.setText(item.getTaxi_online_order().getStart_point_name() == null ? "" : item.getTaxi_online_order().getStart_point_name());
            TextView dest = holder.getView(R.id.dest);
            View destFlag = holder.getView(R.id.destFlag);
            // The destination is shown only when an end point name exists. When destFlag is
            // absent, the destination views are left as they were.
            if (destFlag != null) {
                if (item.getTaxi_online_order().end_point_name() != null) {
                    ViewUtils.visible(destFlag);
                    ViewUtils.visible(dest);
                    dest.setText(item.getTaxi_online_order().end_point_name() == null ? "" : item.getTaxi_online_order().end_point_name());
                } else {
                    ViewUtils.gone(destFlag);
                    ViewUtils.gone(dest);
                }
            }
            // Visibility follows the driver state through OrderMultiItemAdapter, but the text is
            // set regardless. For example, an amount of 12.5 becomes "12.50元" in a locale that
            // uses a dot, and a null amount gives an empty string.
            ViewUtils.setVisible(holder.getView(R.id.pay_amount), OrderMultiItemAdapter.Companion.isAmountShown(item.getTaxi_online_order().getDriver_order_state()));
            TextView pay_amount = holder.getView(R.id.pay_amount);
            pay_amount.setText(item.getTaxi_online_order().getDriver_receivable_amount() != null ? (String.format("%.02f", Arrays.copyOf(new Object[]{(item.getTaxi_online_order().getDriver_receivable_amount() != null ? item.getTaxi_online_order().getDriver_receivable_amount() : Integer.valueOf(0)).doubleValue()}, 1)) + "元") : "");
        } else {
            // 显示线下订单状态
            showOrderState(holder, item.getTaxi_offline_order().getDriver_order_state());
            // Blanking these fields clears values that a recycled row may still hold from an
            // online order.
            holder.setText(R.id.origin, "");
            holder.setText(R.id.dest, "");
            holder.setText(R.id.pay_amount, "");
            TextView accept = holder.getView(R.id.accepted_time);
            if (accept != null) {
                accept.setText("");
            }
        }
    }

    /**
     * A timestamp of 0 or less shows a dash. Otherwise Date reads the value as milliseconds, and
     * the pattern yyyy年M月d日 HH:mm leaves single-digit months and days unpadded.
     */
    public final void showAcceptedTime(BaseViewHolder holder, OrderListInfo info) {
        TextView accept = holder.getView(R.id.accepted_time);
        if (accept != null) {
            accept.setText(info.getTaxi_online_order().getAccepted_time() > 0L ? ("接单时间：" + DateUtils.formatDate(new Date(info.getTaxi_online_order().getAccepted_time()), "yyyy年M月d日 HH:mm")) : "接单时间：-");
        }
    }

    /**
     * States 1, 2 and 3 each get their own pair: color1 with shape1, color3 with shape3, and
     * color4 with shape4. Every other code, including 4 to 7, shares color2 with shape2.
     */
    public final void showOrderState(BaseViewHolder holder, int driver_order_state) {
        TextView pay_amount = holder.getView(R.id.order_state);
        if (pay_amount != null) {
            pay_amount.setText(STATE_FORMATTER.getStateText(driver_order_state));
            pay_amount.setTextColor(ColorUtils.getColor(driver_order_state != 1 ? (driver_order_state != 2 ? (driver_order_state != 3 ? R.color.order_state_color2 : R.color.order_state_color4) : R.color.order_state_color3) : R.color.order_state_color1));
            pay_amount.setBackgroundResource(driver_order_state != 1 ? (driver_order_state != 2 ? (driver_order_state != 3 ? R.drawable.shape_order_state2 : R.drawable.shape_order_state4) : R.drawable.shape_order_state3) : R.drawable.shape_order_state1);
        }
    }

    /**
     * convert passes the service type here: 1 is 打表单, 2 is 预约单, 3 is 接机单, 4 is 送机单, and any other
     * value shows a dash.
     */
    public final void showServiceType(BaseViewHolder holder, int driver_order_state) {
        TextView service_type = holder.getView(R.id.order_service_type);
        if (service_type != null) {
            service_type.setText(driver_order_state != 1 ? (driver_order_state != 2 ? (driver_order_state != 3 ? (driver_order_state != 4 ? "-" : "送机单") : "接机单") : "预约单") : "打表单");
        }
    }

    public static final class OrderStateFormatter {
        /**
         * Codes outside 1 to 7 return an empty string, so an unknown state leaves the label blank
         * instead of failing.
         */
        public final String getStateText(int state) {
            switch (state) {
                case 1:
                    return "进行中";
                case 2:
                    return "待收款";
                case 3:
                    return "已完成";
                case 4:
                    return "已取消";
                case 5:
                    return "已关闭";
                case 6:
                    return "已退款";
                case 7:
                    return "已到达";
                default:
                    return "";
            }
        }
    }

}
