/*
 * View model holding five observable fields for data binding, each starting empty so that get()
 * returns null until a value is set; only statusText and nickname have getters, and the others are
 * read as public fields.
 */
package com.milevia.baseapp.mvvm.view.page.other;

import androidx.databinding.ObservableField;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

public final class StateTestViewModel extends BaseViewModel {
    public ObservableField< LoginInfo > loginInfo = new ObservableField< LoginInfo >();
    public ObservableField< UserInfoDetail > userInfoDetail = new ObservableField< UserInfoDetail >();
    public ObservableField< String > nickname = new ObservableField<>();
    public ObservableField< String > phoneNumber = new ObservableField<>();
    public ObservableField< String > statusText = new ObservableField<>();

    public final ObservableField< String > getStatusText() {
        return this.statusText;
    }

    public final ObservableField< String > getNickname() {
        return this.nickname;
    }

}
