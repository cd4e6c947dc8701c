// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.impl.InputConfirmPopupView, a ConfirmPopupView
// with an input (et_input) whose text goes to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (et_input != null) {
            et_input.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(hint)) {
                et_input.setHint(hint);
            }
            if (!TextUtils.isEmpty(inputContent)) {
                et_input.setText(inputContent);
                et_input.setSelection(inputContent.length());
            }
        }
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString().trim());
            }
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }
    }
}
