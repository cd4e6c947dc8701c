/*
 * Handles results of the bind-code scan screen. parseScanType classifies a scanned URL by its type
 * query parameter. showBindCodeError turns a failed bind response either into an immediate jump to
 * details or into a countdown dialog whose buttons run the callbacks the caller passed in. Three
 * SingleLiveEvent fields carry bind detail, bind status and bind result to observers.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import android.app.Activity;
import android.net.Uri;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnCancelListener;

import com.milevia.baseapp.mvvm.model.data.bean.bindScan.ScanType;
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindDetail;
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatus;
import com.milevia.baseapp.mvvm.model.ext.DialogExtKtKt;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;
import com.milevia.basecomponent.network.EmptyData;

import logging.Logger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewModel extends BaseViewModel {
    public SingleLiveEvent<VehicleBindDetail> bindDetailEvent = new SingleLiveEvent();

    public SingleLiveEvent<VehicleBindStatus> bindStatusEvent = new SingleLiveEvent();

    public SingleLiveEvent<VehicleBindStatus> bindResultEvent = new SingleLiveEvent();

    /**
     * Each of these four static helpers just invokes the Kotlin function it captured. Wrapped in
     * lambdas, they supply the XPopup cancel and confirm listeners built in showBindCodeError.
     */
    public static final void runCancel$lambda$0(Function0 $cancelListener) {
        Intrinsics.checkNotNullParameter($cancelListener, "$tmp0");
        $cancelListener.invoke();
    }

    public static final void runConfirm$lambda$1(Function0 $confirmBind) {
        Intrinsics.checkNotNullParameter($confirmBind, "$tmp0");
        $confirmBind.invoke();
    }

    public static final void runCancelListener$lambda$2(Function0 $cancelListener) {
        Intrinsics.checkNotNullParameter($cancelListener, "$tmp0");
        $cancelListener.invoke();
    }

    public static final void runRescan$lambda$3(Function0 $rescan) {
        Intrinsics.checkNotNullParameter($rescan, "$tmp0");
        $rescan.invoke();
    }

    /**
     * Chooses the dialog buttons from msg's code. Codes 411010 and 411011 get a confirm button
     * that runs confirmBind. Every other code except 321059 gets a button that runs rescan. In
     * both cases closing runs cancelListener and the body is msg's text. E.g. code 411011 shows
     * the message with the rebind label, code 500 with the rescan label.
     */
    public final void showBindCodeError(Activity activity, EmptyData msg, Function0<Unit> cancelListener, Function0<Unit> rescan, Function0<Unit> confirmBind, Function0<Unit> jumpDetail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(cancelListener, "cancelListener");
        Intrinsics.checkNotNullParameter(rescan, "rescan");
        Intrinsics.checkNotNullParameter(confirmBind, "confirmBind");
        Intrinsics.checkNotNullParameter(jumpDetail, "jumpDetail");
        String content;
        OnCancelListener cancelCallback;
        OnConfirmListener confirmAction;
        String confirmText;
        switch (msg.getCode()) {
            case 321059:
                // This code skips the dialog and opens the details
                jumpDetail.invoke();
                return;
            case 411010:
            case 411011:
                content = msg.getMsg();
                cancelCallback = () -> runCancel$lambda$0(cancelListener);
                confirmAction = () -> runConfirm$lambda$1(confirmBind);
                confirmText = "确认换绑";
                break;
            default:
                content = msg.getMsg();
                cancelCallback = () -> runCancelListener$lambda$2(cancelListener);
                confirmAction = () -> runRescan$lambda$3(rescan);
                confirmText = "重新扫码";
                break;
        }
        // Title, close label, layout and the fixed flags are the same for both branches. Only the
        // content, the confirm label and the two listeners chosen by the switch vary.
        DialogExtKtKt.showFixedWidthCountdownDialog(activity, "绑码提示", content, "关闭", confirmText, false,
                com.milevia.driver.R.layout.view_popup_bind_code_error, 0, confirmAction, cancelCallback, false, true, 0);
    }

    public final SingleLiveEvent<VehicleBindDetail> getBindDetailEvent() {
        return this.bindDetailEvent;
    }

    public final SingleLiveEvent<VehicleBindStatus> getBindStatusEvent() {
        return this.bindStatusEvent;
    }

    public final SingleLiveEvent<VehicleBindStatus> getBindResultEvent() {
        return this.bindResultEvent;
    }

    /**
     * Classifies a scanned URL. Only a type query parameter equal to SCAN_LOGIN's type yields
     * SCAN_LOGIN. A different or missing parameter, e.g. a URL with no query at all, yields
     * SCAN_BIND_C0DE.
     */
    public final ScanType parseScanType(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Uri uri = Uri.parse(url);
            String queryParameter = uri.getQueryParameter("type");
            String host = uri.getHost();
            // Intrinsics.areEqual accepts null, so a URL without a type parameter falls through to
            // the bind-code case instead of throwing.
            ScanType identifyScanType = Intrinsics.areEqual(queryParameter, ScanType.SCAN_LOGIN.getType()) ? ScanType.SCAN_LOGIN : ScanType.SCAN_BIND_C0DE;
            Logger.debug("identifyScanType", "queryParameter " + queryParameter + " " + identifyScanType.getMsg() + " " + identifyScanType);
            return identifyScanType;
        } catch (Exception caught) {
            Exception e = caught;
            e.printStackTrace();
            return ScanType.SCAN_BIND_C0DE;
        }
    }
}
