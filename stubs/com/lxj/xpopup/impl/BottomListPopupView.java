// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.impl.BottomListPopupView, a bottom sheet with
// an optional title and one row per string; a tap hands (position, text) to the OnSelectListener. Built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    CharSequence title;
    String[] data;
    int[] iconIds;
    OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        // Both layout ids are ignored and the sheet is built in code, whereas the library inflates
        // the given sheet and item layouts. iconIds are stored, but no icon is shown.
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() > 0) {
            return;
        }
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float radius = (popupInfo == null ? 15 : popupInfo.borderRadius) * density;
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        list.setBackground(bg);
        int pad = (int) (16 * density);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final String text = data[i];
                TextView item = new TextView(context);
                item.setText(text);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                item.setTextColor(Color.parseColor("#222222"));
                item.setGravity(Gravity.CENTER);
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectListener != null) {
                            selectListener.onSelect(position, text);
                        }
                        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                            dismiss();
                        }
                    }
                });
                list.addView(item);
            }
        }
        bottomPopupContainer.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
