/*
 * Hosts the map SDK's traffic bar and a car marker image, both inflated from one layout, and feeds
 * traffic status data into the bar. Both initView and updateTraffic catch every Throwable and only
 * print it. If inflation fails, the fields stay null, and each later update prints a
 * NullPointerException instead of throwing.
 */
package com.milevia.baseapp.mvvm.view.customView.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapTrafficStatus;
import com.milevia.driver.R;

import java.util.List;

public class TrafficProgressBar extends FrameLayout {

    public com.amap.api.navi.view.TmcBarView tmcBarView;
    public ImageView carImageView;

    public TrafficProgressBar(Context context) {
        this(context, null);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        try {
            // The layout is inflated with no parent, so its root layout params are dropped and
            // addView gives it FrameLayout's default params.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.view_trafficbar, null);
            this.addView(v);

            tmcBarView = (com.amap.api.navi.view.TmcBarView) v.findViewById(R.id.navi_sdk_apiTmcBarView);
            carImageView = (ImageView) v.findViewById(R.id.navi_sdk_apiTmcBarCar);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新交通条
     */
    public void updateTraffic(int type, int position, List<AMapTrafficStatus> list) {
        try {
            // Data and the car view are set on every call, even before layout.
            tmcBarView.setData(list, type);
            //设置车标图片
            tmcBarView.setCarView(carImageView);
            // The cursor is moved and the bar redrawn only once it has been measured with a
            // non-zero height. Before that, the position argument is ignored.
            if (tmcBarView.getHeight() > 0) {
                tmcBarView.setCursorPos(position);
                tmcBarView.invalidate();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
