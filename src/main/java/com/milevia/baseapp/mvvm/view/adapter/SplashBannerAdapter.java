/*
 * Supplies splash banner pages from String items. It inflates banner_itemsplash for every view
 * type and hands each page, with its position and page count, to SplashBannerViewHolder.bind.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.view.View;

import com.milevia.driver.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public final class SplashBannerAdapter extends BaseBannerAdapter<String,SplashBannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_itemsplash;
    }

    @Override
    public SplashBannerViewHolder createViewHolder(View itemView, int viewType) {
        return new SplashBannerViewHolder(itemView);
    }

    @Override
    public void onBind(SplashBannerViewHolder holder, String data, int position, int pageSize) {
        if (holder != null) {
            holder.bind(data, position, pageSize);
        }

    }
}
