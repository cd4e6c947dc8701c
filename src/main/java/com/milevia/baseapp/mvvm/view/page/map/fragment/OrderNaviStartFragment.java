/*
 * Card fragment for the drive to the pick-up point. Its setup only writes a warning-level debug
 * log line and binds no presenter or data.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment;

import android.os.Bundle;

import com.milevia.baseapp.databinding.FragmentMapOrderNaviStartBinding;
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import debug.DebugLog;

public final class OrderNaviStartFragment extends BaseDbFragment<BaseViewModel, FragmentMapOrderNaviStartBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        DebugLog.INSTANCE.w("initView OrderNaviStartFragment");
    }
}
