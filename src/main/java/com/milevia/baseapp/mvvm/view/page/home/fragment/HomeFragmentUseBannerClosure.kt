/*
 * Banner adapter that binds each HomeBannerBean by loading its photo_url into the holder's image
 * view with Glide.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.bumptech.glide.Glide
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 首页Banner适配器
 */
class HomeFragmentUseBannerClosure(list: List<HomeBannerBean>) : BannerImageAdapter<HomeBannerBean>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        bean: HomeBannerBean,
        position: Int,
        size: Int
    ) {
        // Glide.with on the item view ties the image request to the lifecycle of that view's host.
        Glide.with(holder.itemView)
            .load(bean.photo_url)
            .into(holder.imageView)
    }

}
