/*
 * Binds one withdrawal record to a row of the nested list: the bank name with its card number, the
 * withdrawal time, the amount with a yuan suffix, and a status label picked from the numeric
 * status code. BaseQuickAdapter calls convert for each row it binds, and convert uses formatAmount
 * for the amount text.
 */
package com.milevia.baseapp.mvvm.view.adapter.wallet.withdraw;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean;
import com.milevia.driver.R;

import logging.Logger;
import dates.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import number.NumberFormatter;

import java.util.ArrayList;

public final class WithdrawalInnerListAdapter extends BaseQuickAdapter<WithdrawBlotterBean.WithdrawInfo, BaseViewHolder> {

    public WithdrawalInnerListAdapter(int layoutResId, ArrayList<WithdrawBlotterBean.WithdrawInfo> orderList) {
        super(layoutResId, orderList);
        Intrinsics.checkNotNullParameter(orderList, "orderList");
    }
    /**
     * The double is turned into text with String.valueOf before NumberFormatter sees it, so 12.5
     * arrives as "12.5"; any rounding or grouping comes from NumberFormatter.
     */
    public final String formatAmount(double amount) {
        return NumberFormatter.INSTANCE.format(String.valueOf(amount));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, WithdrawBlotterBean.WithdrawInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final TextView tv_withdraw_name = (TextView) holder.getView(R.id.blotter_desc);
        // The card number sits in full-width parentheses after the bank name; Java string
        // concatenation prints a null field as "null".
        tv_withdraw_name.setText(item.getBank_name() + "（" + item.getBank_card_number() + "）");
        // Only the time lookup and formatting are guarded, so a failure here is logged and leaves
        // the time view's text as it was, while the amount and status are still bound.
        try {
            final TextView tv_withdraw_date = (TextView) holder.getView(R.id.blotter_time);
            final String time = DateUtils.format(item.getWithdraw_time(), "yyyy-MM-dd HH:mm:ss");
            tv_withdraw_date.setText(time);
        } catch (Exception e) {
            Logger.error("运算出错" + e.getMessage());
        }
        final TextView tv_withdraw_amount = (TextView) holder.getView(R.id.amount);
        tv_withdraw_amount.setText(formatAmount(item.getWithdraw_amount()) + "元");
        TextView tv_operation_status = (TextView) holder.getView(R.id.operation_status);
        String operation_status = null;
        // Codes 0, 1 and 2 mean failed, succeeded and in progress; any other code shows the
        // unknown-status label with the raw number appended, so 7 gives that label followed by
        // "7".
        switch (item.getOperation_status()) {
            case 0:
                operation_status = "提现失败";
                break;
            case 1:
                operation_status = "提现成功";
                break;
            case 2:
                operation_status = "提现中";
                break;
            default:
                operation_status = "未知状态" + item.getOperation_status();
                break;
        }
        tv_operation_status.setText(operation_status);
    }


}
