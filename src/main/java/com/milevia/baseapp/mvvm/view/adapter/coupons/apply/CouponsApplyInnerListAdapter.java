/*
 * Binds coupon application records. The payable amount and the amount both show as "+"-prefixed
 * yuan values, followed by the application time and a status label whose color depends on the
 * state. The label uses the server-provided state name and falls back to a local mapping of the
 * numeric state only when that name is null.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons.apply;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import number.NumberFormatter;

public final class CouponsApplyInnerListAdapter extends BaseQuickAdapter<CouponsApplyListBean.Data.CouponsApplyListBeanInfo, BaseViewHolder> {

    public CouponsApplyInnerListAdapter(int layoutResId, ArrayList<CouponsApplyListBean.Data.CouponsApplyListBeanInfo> orderList) {
        super(layoutResId, orderList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, CouponsApplyListBean.Data.CouponsApplyListBeanInfo item) {
        TextView blotterDesc = (TextView) holder.getView(R.id.blotter_desc);
        TextView blotterTime = (TextView) holder.getView(R.id.blotter_time);
        TextView amount = (TextView) holder.getView(R.id.amount);
        TextView operationStatus = (TextView) holder.getView(R.id.operation_status);

        blotterDesc.setText("+" + formatAmount(item.getPayable_amount()) + "元");

        // On a formatting error the exception is only logged, and the time view keeps its previous
        // text.
        try {
          blotterTime.setText(DateUtils.formatTime(item.getApplication_time(),
          "yyyy-MM-dd HH:mm"));

        } catch (Exception e) {
            Logger.log("运算出错" + e.getMessage());
        }

        amount.setText("+" + formatAmount(item.getAmount()) + "元");

        // The fallback labels cover states 1 to 3. Any other state shows its number, so state 7
        // becomes 未知状态7.
        String applicationStateName;
        if (item.getApplication_state_name() != null) {
            applicationStateName = item.getApplication_state_name();
        } else {
            switch (item.getState()) {
                case 1:
                    applicationStateName = "审核中";
                    break;
                case 2:
                    applicationStateName = "审核成功";
                    break;
                case 3:
                    applicationStateName = "审核未通过";
                    break;
                default:
                    applicationStateName = "未知状态" + item.getState();
                    break;
            }
        }
        operationStatus.setText(applicationStateName);

        // The color covers a wider range of states than the fallback labels. States 2 and 4 take
        // order_state_color4; 3, 5 and 6 take order_state_color5; anything else, including 1,
        // takes colorPrimary. So state 4 with no name reads 未知状态4 but is still shown in color4.
        int color;

        switch (item.getState()) {
            case 2:
            case 4:
                color = ColorUtils.getColor(R.color.order_state_color4);
                break;
            case 3:
            case 5:
            case 6:
                color = ColorUtils.getColor(R.color.order_state_color5);
                break;
            default:
                color = ColorUtils.getColor(R.color.colorPrimary);
                break;
        }

        operationStatus.setTextColor(color);
    }

    /**
     * Amounts pass through String.valueOf, so a payable amount of 20 reaches the formatter as
     * "20.0" before "+" and 元 are added.
     */
    public final String formatAmount(double amount) {
        return NumberFormatter.Companion
                .format(String.valueOf(amount));
    }
}
