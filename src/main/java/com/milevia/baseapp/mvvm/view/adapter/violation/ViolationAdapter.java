/*
 * Renders disposal records as list rows, greying out the whole row when disposal status is 3.
 * convert derives the stopped flag once and reuses it for the title, time and reason colours. It
 * separately maps status 1 to a red tag, 3 to a grey tag with light text, and anything else,
 * including null, to a grey tag with darker text. The title text comes from buildDisposalText.
 */
package com.milevia.baseapp.mvvm.view.adapter.violation;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.violataion.DisposalRecord;
import com.milevia.driver.R;

import java.util.ArrayList;

/**
 * 违规处置记录 适配器
 */
public final class ViolationAdapter
        extends BaseQuickAdapter<DisposalRecord, BaseViewHolder> {

    public ArrayList<DisposalRecord> records;

    public ViolationAdapter(ArrayList<DisposalRecord> records) {
        super(R.layout.item_violation, records);
        this.records = records;
    }

    @Override
    public void convert(BaseViewHolder holder, DisposalRecord item) {
        Integer status = item.getDisposal_status();
        // The null check comes first so a missing status is never unboxed; a null status counts as
        // not stopped.
        boolean isStopped = status != null && status == 3;

        // 标题：处置措施（红色 / 灰色）
        TextView tvTitle = holder.getView(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(buildDisposalText(item));
            tvTitle.setTextColor(Color.parseColor(isStopped ? "#999999" : "#FF5D22"));
        }

        // 公共文字颜色（时间、类型）
        int grayColor = Color.parseColor(isStopped ? "#999999" : "#333333");

        TextView tvViolationTime = holder.getView(R.id.tvViolationTime);
        if (tvViolationTime != null) {
            // A null time or type name becomes an empty string, so a recycled row never keeps an
            // earlier record's text.
            tvViolationTime.setText(item.getDisposal_time() == null ? "" : item.getDisposal_time());
            tvViolationTime.setTextColor(grayColor);
        }

        TextView tvViolationReason = holder.getView(R.id.tvViolationReason);
        if (tvViolationReason != null) {
            tvViolationReason.setText(item.getDisposal_type_name() == null ? "" : item.getDisposal_type_name());
            tvViolationReason.setTextColor(grayColor);
        }

        // 状态标签
        TextView tvStatus = holder.getView(R.id.tvStatus);
        tvStatus.setText(item.getDisposal_status_name() == null ? "" : item.getDisposal_status_name());
        // Each branch sets both background and text colour, so a recycled tag cannot keep the
        // previous record's styling.
        if (status != null && status == 1) {
            tvStatus.setBackgroundResource(R.drawable.shape_tag_red_bg);
            tvStatus.setTextColor(Color.parseColor("#FF754A"));
        } else if (status != null && status == 3) {
            tvStatus.setBackgroundResource(R.drawable.shape_tag_gray_bg);
            tvStatus.setTextColor(Color.parseColor("#999999"));
        } else {
            tvStatus.setBackgroundResource(R.drawable.shape_tag_gray_bg);
            tvStatus.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 构建处置措施文本：措施名称 + 强度 + "小时"
     */
    public final CharSequence buildDisposalText(DisposalRecord item) {
        // When there is no method name, falls back to violation_disposal, or to an empty string if
        // that is also null. When there is a name but no intensity, the plain name is returned
        // unstyled.
        String name = item.getDisposal_method_name();
        if (name == null) {
            String disposal = item.getViolation_disposal();
            return disposal == null ? "" : disposal;
        }
        Integer intensity = item.getDisposal_intensity();
        if (intensity == null) {
            return name;
        }
        String pre = name;
        // For a four-character name and intensity 12, the text is eight characters long, and both
        // spans cover positions 4 to 8: the digits and the unit.
        String suffix = pre + intensity + "小时";
        // The size span's second argument, true, measures 20 in density-independent pixels.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps both styles from spreading to text inserted at either
        // edge.
        SpannableString spannable = new SpannableString(suffix);
        // 强度与单位部分放大并加粗
        spannable.setSpan(
                new AbsoluteSizeSpan(20, true),
                pre.length(),
                suffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                pre.length(),
                suffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
