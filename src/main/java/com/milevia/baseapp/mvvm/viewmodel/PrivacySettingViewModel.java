/*
 * Backs the privacy settings screen. togglePush saves the push switch through PreferenceHelper,
 * updates statusText and pushEnabled for the UI, and passes the same flag to the push manager.
 * showAliasDialog opens an input dialog, and its confirm callback checks the typed alias and binds
 * it through the push manager with the application context. setAlias writes the alias field that
 * the layout can bind to.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.milevia.baseapp.mvvm.model.base.BaseApplicationKt;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import g2.PreferenceHelper;
import g2.PushManager;

import kotlin.jvm.internal.Intrinsics;

import app.common.ToastHelper;

import com.lxj.xpopup.XPopup;

public final class PrivacySettingViewModel extends BaseViewModel {
    public ObservableField<String> alias = new ObservableField();

    public ObservableField<String> statusText = new ObservableField();

    /**
     * Written with postValue, which hands the value to the main thread later, so observers may see
     * it only after togglePush has returned.
     */
    public MutableLiveData<Boolean> pushEnabled = new MutableLiveData();

    /**
     * Confirm callback of the alias dialog. An empty entry only shows an error toast. An entry of
     * 1 to 40 characters is toasted and then bound, e.g. "driver_01" (9 chars) binds, while a
     * 41-character entry triggers nothing.
     */
    public static final void saveAlias$lambda$13(String id) {
        Intrinsics.checkNotNullExpressionValue(id, "it");
        if (id.length() == 0) {
            ToastHelper.INSTANCE.showToast("设置别名不能为空");
        } else if (id.length() <= 40) {
            // Aliases longer than 40 characters are ignored
            ToastHelper.INSTANCE.showToast("设置别名" + id);
            PushManager.INSTANCE.bindAlias(BaseApplicationKt.getAppContext(), id);
        }
    }

    public static final void onCancelAlias() {
    }

    public final void togglePush(boolean enabled) {
        PreferenceHelper preferences = PreferenceHelper.INSTANCE;
        // The choice is stored first and then copied into statusText, pushEnabled and the push
        // manager. Each ternary picks the text for true or for false.
        preferences.setPushEnabled(preferences.getPrefs(), enabled);
        this.statusText.set(enabled ? "接收极光推送消息" : "关闭极光推送消息");
        this.getPushEnabled().postValue(enabled);
        PushManager.INSTANCE.setPushEnabled(enabled);
        ToastHelper.INSTANCE.showToast(enabled ? "开启接收服务" : "停止接收服务");
    }

    public final ObservableField<String> getStatusText() {
        return this.statusText;
    }

    public final MutableLiveData<Boolean> getPushEnabled() {
        return this.pushEnabled;
    }

    public final ObservableField<String> getAlias() {
        return this.alias;
    }

    public final void setAlias(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.alias.set(id);
    }

    public final void showAliasDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // In XPopup's asInputConfirm the arguments are title, content text, prefilled input and
        // hint. The confirm lambda receives the typed text, the cancel lambda runs onCancelAlias,
        // and the last argument is the custom layout.
        new XPopup.Builder(context).asInputConfirm(
                        "设备别名", "标签为大小写字母、数字、下划线、中文，单个标签字符长度不超过40", "",
                        "请输入内容", it -> saveAlias$lambda$13(it), () -> onCancelAlias(),
                        com.milevia.driver.R.layout.jpush_demo_dialog_push_add
                )
                .show();
    }
}
