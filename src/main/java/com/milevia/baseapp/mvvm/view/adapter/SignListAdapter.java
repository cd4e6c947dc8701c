/*
 * Fills each sign-in record row by writing the record's plate number, time and sign type name, as
 * given, into the blotter_desc, blotter_time and amount views. No formatting is applied, so the
 * time string appears exactly as the record holds it.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.SignRecordInfo;
import com.milevia.driver.R;

import java.util.ArrayList;

/**
 * 打卡对账适配器
 */
public final class SignListAdapter extends BaseQuickAdapter<SignRecordInfo, BaseViewHolder> {


    public SignListAdapter(int layoutResId, ArrayList<SignRecordInfo> orderList) {
        super(layoutResId, orderList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder holder, final SignRecordInfo item) {
        TextView desc = holder.getView(R.id.blotter_desc);
        desc.setText(item.getPlate_number());
        TextView time = holder.getView(R.id.blotter_time);
        time.setText(item.getTime());
        TextView amount = holder.getView(R.id.amount);
        amount.setText(item.getSign_type_name());
    }
}
