/*
 * Lists preset phrases, one row per Info item, by writing each item's text into the row's
 * phrase_content view. Beyond the list handed to the base adapter in the constructor, it keeps no
 * state.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.im.Info;
import com.milevia.driver.R;

import java.util.ArrayList;

public final class ImPhraseAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {

    public ImPhraseAdapter(int layoutResId, ArrayList<Info> orderList) {
        super(layoutResId, orderList);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder holder, final Info item) {
        TextView im_time = holder.getView(R.id.phrase_content);
        im_time.setText(item.getText());
    }

}
