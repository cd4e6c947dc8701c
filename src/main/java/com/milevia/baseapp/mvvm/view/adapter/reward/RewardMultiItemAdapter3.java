/*
 * Binds reward cards by setting the title for every item. Only items whose item type equals the
 * to-be-opened page type also get their start time written; running and ended items get nothing
 * beyond the title.
 */
package com.milevia.baseapp.mvvm.view.adapter.reward;

import android.widget.TextView;

import androidx.loader.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage;

public final class RewardMultiItemAdapter3
        extends BaseMultiItemQuickAdapter<RewardCardInfo, BaseViewHolder> {
    @Override
    public void convert( BaseViewHolder holder,  RewardCardInfo item) {
        TextView title = (TextView) holder.getView(R.id.title);
        title.setText(item.getTitle());
        int type = item.getItemType();
        if (type == RewardCenterPage.REWARD_TO_BE_OPEN.getPageType()) {
            TextView time = (TextView) holder.getView(R.id.time);
            // String.valueOf prints the raw start value with no date formatting.
            time.setText(String.valueOf(item.getStart_time()));
        } else if (type == RewardCenterPage.REWARD_RUN_PAGE.getPageType()) {
        } else if (type == RewardCenterPage.REWARD_ENDED.getPageType()) {
        }
    }
}
