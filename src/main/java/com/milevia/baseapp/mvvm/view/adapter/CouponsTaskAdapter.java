/*
 * Binds coupon-task rows. Each row shows its title with its own gravity. Rows with display true
 * get black text. Other rows get the suffix "（暂无资格）" and a gray color. The selection flag is
 * visible only on the row whose ruleNo equals the adapter's selectedNo.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.loader.R;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class CouponsTaskAdapter extends BaseQuickAdapter<CouponsTaskAdapter.CouponsTaskInfo, BaseViewHolder> {


    /**
     * Row model: title text, rule number used for selection matching, text gravity, and whether
     * the task is available.
     */
    public static final class CouponsTaskInfo {

        public String title;
        public String ruleNo;
        public int textGravity;
        public boolean display;

        public CouponsTaskInfo(String title, String ruleNo, int textGravity, boolean display) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(ruleNo, "ruleNo");
            this.title = title;
            this.ruleNo = ruleNo;
            this.textGravity = textGravity;
            this.display = display;
        }

        /**
         * Defaults constructor: bit 4 of mask sets gravity to 3 (Gravity.LEFT), and bit 8 sets
         * display to true. For example, mask = 12 applies both defaults.
         */
        public CouponsTaskInfo(String title, String ruleNo, int textGravity, boolean display, int mask, DefaultConstructorMarker marker) {
            this(title, ruleNo, (mask & 4) != 0 ? 3 : textGravity, (mask & 8) != 0 ? true : display);
        }

        // display defaults to true, as in the mask constructor above
        public CouponsTaskInfo(String title, String ruleNo, int textGravity) {
            this(title, ruleNo, textGravity, true);
        }

        public final boolean isDisplay() {
            return this.display;
        }

        public final String getRuleNo() {
            return this.ruleNo;
        }

        public final int getTextGravity() {
            return this.textGravity;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "CouponsTaskInfo(title='" + this.title + "', ruleNo='" + this.ruleNo + "', textGravity=" + this.textGravity + ", display=" + this.display + ')';
        }
    }

    /**
     * The row whose ruleNo equals this value shows the selection flag. Nothing in this class
     * changes it after construction.
     */
    public String selectedNo;

    public CouponsTaskAdapter(int layoutResId, ArrayList<CouponsTaskInfo> itemList, String selectNo) {
        super(layoutResId, itemList);
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(selectNo, "selectNo");
        this.selectedNo = selectNo;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseViewHolder holder, CouponsTaskInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = (TextView) holder.getView(R.id.title);
        if (textView != null) {
            textView.setText(item.getTitle());
            textView.setGravity(item.getTextGravity());
            // setText runs before append on every bind, so the suffix never builds up when a
            // recycled view is rebound.
            if (item.isDisplay()) {
                textView.setTextColor(ColorUtils.getColor(com.milevia.driver.R.color.black));
            } else {
                textView.append("（暂无资格）");
                textView.setTextColor(ColorUtils.getColor(com.milevia.driver.R.color.black999));
            }
        }
        // The comparison is null-safe, so a null ruleNo matches only a null selectedNo.
        boolean areEqual = Intrinsics.areEqual(item.getRuleNo(), this.selectedNo);
        ViewUtils.setVisible(holder.getView(com.milevia.driver.R.id.selectFlag), areEqual);
    }
}
