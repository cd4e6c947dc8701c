/*
 * Activity that slides in from the right, hands its launching intent to
 * NotificationLocationHandler in onCreate, and slides out to the right when it finishes; initView
 * does nothing.
 */
package com.milevia.baseapp.mvvm.view.page.other;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.milevia.baseapp.databinding.ActivityNotifacationBinding;
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity;
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationLocationHandler;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;
import com.milevia.driver.R;

@SuppressLint("CustomSplashScreen")
public final class NotificationActivity extends BaseVbActivity<BaseViewModel, ActivityNotifacationBinding> {
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the reverse slide pair replaces the default closing
        // animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Runs before super.onCreate, so the handler gets the intent and this activity before the
        // base class setup runs.
        NotificationLocationHandler.INSTANCE.onStartCommand(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
