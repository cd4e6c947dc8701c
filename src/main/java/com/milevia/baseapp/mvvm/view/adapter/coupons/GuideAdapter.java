/*
 * Shows guide pages, each with a background image and an optional popup icon layered over it.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.driver.R;

import java.util.ArrayList;

import guide.GuideItem;

import views.ViewUtils;

public final class GuideAdapter extends BaseQuickAdapter<GuideItem, BaseViewHolder> {
    public GuideAdapter(ArrayList<GuideItem> orderList, int layoutResId) {
        super(layoutResId, orderList);
    }

    @Override
    public void convert(BaseViewHolder holder, GuideItem item) {
        ImageView iconBg = (ImageView) holder.getView(R.id.icon_bg);
        ImageView iconPopup  = (ImageView) holder.getView(R.id.icon_popup);

        iconBg.setImageResource(item.getIconBgRes());

        // Android never assigns resource id 0, so 0 here means there is no popup. The else branch
        // must hide the view, because a recycled row may still show an earlier page's popup.
        if (item.getPopupIconRes() != 0) {
            ViewUtils.show(holder.getView(R.id.icon_popup));
            iconPopup.setImageResource(item.getPopupIconRes());
        } else {
            ViewUtils.hide(holder.getView(R.id.icon_popup));
        }
    }
}
