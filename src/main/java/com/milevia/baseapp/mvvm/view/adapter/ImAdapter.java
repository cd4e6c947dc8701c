/*
 * Binds chat messages into list rows, where each row has both a left and a right bubble plus a
 * time label. convert chooses a side from the sender type and writes the message text into that
 * side's bubble. It then shows that side's icon and bubble, hides the other pair, and fills the
 * time from formatTime. Rows are recycled, so hiding the unused side is what keeps an earlier
 * message's text out of view.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean;
import com.milevia.driver.R;

import logging.Logger;
import dates.DateUtils;
import views.ViewUtils;

import java.util.ArrayList;

public final class ImAdapter extends BaseQuickAdapter<ImMsgBean.Data.Msg, BaseViewHolder> {


    public ImAdapter(int layoutResId, ArrayList<ImMsgBean.Data.Msg> orderList) {
        super(layoutResId, orderList);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder holder, final ImMsgBean.Data.Msg item) {
        TextView im_time = holder.getView(R.id.im_time);
        ImageView im_left_msg_ic = holder.getView(R.id.im_left_msg_ic);
        TextView im_left_msg = holder.getView(R.id.im_left_msg);
        View im_right_msg_ic = holder.getView(R.id.im_right_msg_ic);
        TextView im_right_msg = holder.getView(R.id.im_right_msg);
        // 发送方类型为 2 的消息显示在左侧，其余显示在右侧
        if (item.getSender_type() == 2) {
            im_left_msg.setText(item.getContent().getText());
        } else {
            im_right_msg.setText(item.getContent().getText());
        }
        // All four visibility calls repeat the test used for the text, so exactly one bubble and
        // its icon are visible. The hidden bubble keeps whatever text an earlier binding gave it.
        ViewUtils.setVisible(im_right_msg_ic, !(item.getSender_type() == 2));
        ViewUtils.setVisible(im_right_msg, !(item.getSender_type() == 2));
        ViewUtils.setVisible(im_left_msg_ic, item.getSender_type() == 2);
        ViewUtils.setVisible(im_left_msg, item.getSender_type() == 2);
        im_time.setText(formatTime(item));
        Logger.log("item"+item);
    }
    /**
     * Passes the raw send_time straight to DateUtils.timeStampToString, so the unit and display
     * pattern are whatever that helper expects.
     */
    public final String formatTime(ImMsgBean.Data.Msg info) {
        return DateUtils.timeStampToString(info.getSend_time());
    }

}
