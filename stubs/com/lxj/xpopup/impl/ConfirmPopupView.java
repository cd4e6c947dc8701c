// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.impl.ConfirmPopupView, a centred dialog with
// title, content, cancel and confirm. With a bindLayoutId the layout is the app's and must hold the views named
// tv_title, tv_content, tv_cancel, tv_confirm (and optionally et_input, xpopup_divider2); with 0 the stand-in builds
// that layout in code, using those id names where the app defines them.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    protected int bindLayoutId;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_confirm;
    EditText et_input;
    View divider2;
    CharSequence title;
    CharSequence content;
    CharSequence hint;
    CharSequence cancelText;
    CharSequence confirmText;
    public boolean isHideCancel = false;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : -1;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
        } else {
            // The layout built in code has no divider views, unlike the library's default layout.
            // So isHideCancel finds no xpopup_divider2 here and hides only the cancel text.
            centerPopupContainer.addView(buildDefaultLayout());
        }
        tv_title = findNamed("tv_title");
        tv_content = findNamed("tv_content");
        tv_cancel = findNamed("tv_cancel");
        tv_confirm = findNamed("tv_confirm");
        et_input = findNamed("et_input");
        divider2 = findNamed("xpopup_divider2");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // When the layout id is 0, the library also applies its dark or light theme to the default
        // views at this point. This stub keeps the colours set in buildDefaultLayout.
        if (tv_content != null) {
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(this);
        }
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(this);
        }
        if (tv_title != null) {
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
        if (tv_content != null) {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            } else {
                tv_content.setVisibility(View.GONE);
            }
        }
        if (tv_cancel != null && !TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        if (tv_confirm != null && !TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        if (isHideCancel) {
            if (tv_cancel != null) {
                tv_cancel.setVisibility(View.GONE);
            }
            if (divider2 != null) {
                divider2.setVisibility(View.GONE);
            }
        }
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }
    }

    @SuppressWarnings("unchecked")
    <T extends View> T findNamed(String idName) {
        // Resolves the name in the app's package, then falls back to the tag this stub sets. The
        // library looks these views up by its own compiled ids.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        if (view == null) {
            view = findViewWithTag(idName);
        }
        return (T) view;
    }

    /** The default dialog layout (title, content, hidden input, cancel | confirm), built in code. */
    private View buildDefaultLayout() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(15 * density);
        root.setBackground(bg);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView titleView = namedText(context, "tv_title", 18, Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        TextView contentView = namedText(context, "tv_content", 16, Color.parseColor("#444444"));
        contentView.setPadding(0, (int) (12 * density), 0, 0);
        root.addView(contentView);

        EditText input = new EditText(context);
        setNamedId(input, "et_input");
        input.setVisibility(View.GONE);
        root.addView(input);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        int buttonPad = (int) (14 * density);
        TextView cancel = namedText(context, "tv_cancel", 16, Color.parseColor("#666666"));
        cancel.setText("取消");
        cancel.setPadding(buttonPad, buttonPad, buttonPad, buttonPad);
        buttons.addView(cancel);
        TextView confirm = namedText(context, "tv_confirm", 16, Color.parseColor("#121212"));
        confirm.setText("确定");
        confirm.setPadding(buttonPad, buttonPad, buttonPad, buttonPad);
        buttons.addView(confirm);
        root.addView(buttons);
        return root;
    }

    private TextView namedText(Context context, String idName, int sp, int color) {
        TextView view = new TextView(context);
        setNamedId(view, idName);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private void setNamedId(View view, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        view.setId(id != 0 ? id : generateViewId());
        view.setTag(idName);
    }
}
