/*
 * Binds appeal ticket rows: plain fields are written with nulls shown as empty text, then appeal
 * status picks the tag's text, visibility and colours. Status 0 replaces the tag text depending on
 * whether appeal is allowed and whether it has expired. Statuses 1 to 3 keep the status name and
 * only restyle it, and any other status hides the tag.
 */
package com.milevia.baseapp.mvvm.view.adapter.violation;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketItem;
import com.milevia.driver.R;

import java.util.List;

/**
 * 申诉单 列表适配器
 */
public final class ViolationListAdapter extends BaseQuickAdapter<ViolationTicketItem, BaseViewHolder> {

    public ViolationListAdapter(List<ViolationTicketItem> data) {
        super(R.layout.item_violation_ticket, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ViolationTicketItem item) {
        String complaintTypeName = item.getComplaintTypeCodeName();
        // Every text field is set on each bind, blank when null, so recycled rows never show a
        // previous ticket's values.
        helper.setText(R.id.tvComplaintType, complaintTypeName == null ? "" : complaintTypeName);

        String appealStatusName = item.getAppealStatusName();
        // This status name is shown as-is for statuses 1 to 3 but overwritten for status 0.
        helper.setText(R.id.tvStatus, appealStatusName == null ? "" : appealStatusName);

        // 处置时间
        String disposalTimeStr = item.getDisposalTime();
        helper.setText(R.id.tvDisposeTime, disposalTimeStr != null ? disposalTimeStr : "");

        String acceptTime = item.getAcceptTime();
        helper.setText(R.id.tvAcceptTime, acceptTime == null ? "" : acceptTime);

        String startAddress = item.getStartAddress();
        helper.setText(R.id.tvStartAddr, startAddress == null ? "" : startAddress);

        String endAddress = item.getEndAddress();
        helper.setText(R.id.tvEndAddr, endAddress == null ? "" : endAddress);

        // 状态标签颜色
        TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);
        // Every branch sets visibility explicitly, since a row hidden for an earlier ticket would
        // otherwise stay hidden when recycled.
        switch (item.getAppealStatus()) {
            // Only an allow_appeal value of exactly 1 counts as appealable; any other value, such
            // as 0 or 2, falls to the not-appealable tag.
            case 0: {
                // 可申诉但已过期时不展示状态标签
                if (item.getAllow_appeal() == 1) {
                    if (item.isExpired()) {
                        tvStatus.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.tvStatus, "未申诉");
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setBackgroundResource(R.drawable.shape_tag_gray_bg);
                        tvStatus.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    helper.setText(R.id.tvStatus, "不可申诉");
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setBackgroundResource(R.drawable.shape_tag_gray_bg);
                    tvStatus.setTextColor(Color.parseColor("#666666"));
                }
                // return stops fall-through into case 1, which would otherwise restyle the tag
                // blue.
                return;
            }
            case 1:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_tag_blue_bg);
                tvStatus.setTextColor(Color.parseColor("#3974FE"));
                return;
            case 2:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_tag_green_bg);
                tvStatus.setTextColor(Color.parseColor("#44A457"));
                return;
            case 3:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_tag_red_bg);
                tvStatus.setTextColor(Color.parseColor("#FF754A"));
                return;
            // Unknown status codes, such as 4 or -1, hide the tag even though its text was already
            // set from the status name.
            default:
                tvStatus.setVisibility(View.GONE);
        }
    }
}
