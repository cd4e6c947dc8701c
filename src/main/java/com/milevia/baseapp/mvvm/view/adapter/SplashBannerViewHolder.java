/*
 * Sets a splash page's background according to its position. Pages 0 and 1 get ic_logo, while page
 * 2 and any later page keep whatever background the layout or a previous binding left on the
 * recycled view.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.milevia.driver.R;
import com.zhpan.bannerview.BaseViewHolder;

public final class SplashBannerViewHolder extends BaseViewHolder<String> {

    public SplashBannerViewHolder(View view) {
        super(view);
    }

    public void bind(String data, int position, int pageSize) {
        ConstraintLayout background = this.findView(R.id.banner_bg);
        switch (position) {
            case 0:
                background.setBackground(ResourceUtils.getDrawable(R.drawable.ic_logo));
                break;
            case 1:
                background.setBackground(ResourceUtils.getDrawable(R.drawable.ic_logo));
                break;
            case 2:
            default:
                break;
        }

    }
}
