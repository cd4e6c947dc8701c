/*
 * Binds reward-center cards into a list that never shows more than two rows, picking one of two
 * card layouts per item by its item type (1 or 2). The constructor registers both layouts and
 * keeps the given list. getItemCount caps the row count. convert fills the title, intro, image and
 * time views, and passes order-type styling, obtained amount and participation state to the shared
 * helper on RewardAdapter, always as the running-page case.
 */
package com.milevia.baseapp.mvvm.view.adapter.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage;
import com.milevia.driver.R;

import java.util.ArrayList;

import views.ViewUtils;

/**
 * 奖励中心卡片适配器，最多展示 2 项
 */
public final class RewardMultiItemAdapter
        extends BaseMultiItemQuickAdapter<RewardCardInfo, BaseViewHolder> {

    /**
     * Holds the same list reference that the constructor hands to the superclass as its data.
     */
    public ArrayList<RewardCardInfo> orders;

    public RewardMultiItemAdapter(ArrayList<RewardCardInfo> orders) {
        super(orders);
        this.orders = orders;
        addItemType(1, R.layout.view_reward_center_card1);
        addItemType(2, R.layout.view_reward_center_card2);
    }

    @Override
    public int getItemCount() {
        // With five cards, getData holds five entries but only two rows are reported; with two or
        // fewer, the superclass count is used unchanged.
        if ((getData()).size() > 2) {
            return 2;
        } else {
            return super.getItemCount();
        }
    }

    /**
     * Both layouts are read through the same view ids, so each layout needs every id looked up
     * here. Obtained amount and participation state are drawn as REWARD_RUN_PAGE whatever the
     * card's own type.
     */
    @Override
    public void convert(BaseViewHolder holder, RewardCardInfo item) {
        TextView title = (TextView) holder.getView(R.id.title);
        ImageView imageView = (ImageView) holder.getView(R.id.reward_iv_image);
        View obtainedAmountFlag = holder.getView(R.id.obtained_amount_flag);

        ShadowLayout shadowBg = (ShadowLayout) holder.getView(R.id.enjoy_order_type_bg);
        TextView order = (TextView) holder.getView(R.id.order_type);

        TextView content = (TextView)holder.getView(R.id.content);
        TextView obtainedAmount = (TextView)holder.getView(R.id.obtained_amount);
        TextView time = (TextView)holder.getView(R.id.time);
        TextView participateButton = (TextView)holder.getView(R.id.participateButton);
        View participateFlag = holder.getView(R.id.participate_flag);
        title.setText(item.getTitle());
        content.setText(item.getIntro());
        RewardAdapter.helper.setEnjoyOrderType(shadowBg, order, item.getEnjoy_order_type());
        RewardAdapter.helper.setObtainedAmount(RewardCenterPage.REWARD_RUN_PAGE, obtainedAmount, item.getObtained_amount());
        RewardAdapter.helper.updateParticipateState(RewardCenterPage.REWARD_RUN_PAGE, participateButton, participateFlag, obtainedAmountFlag, item.getParticipate_flag());
        RewardAdapter.helper.updateRewardImage(item, imageView, true);
        ViewUtils.applyTimeStyle(time);
    }

}
