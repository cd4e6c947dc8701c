/*
 * Renders reward activity cards for one reward-center page (running, to be opened, or ended) and
 * opens a card's H5 detail page when it is clicked. convert reads each card's fields and hands the
 * views to a shared RewardHelper with no fields. That helper sets the order-type badge, the
 * participate button and flags, and the card image from the card data and this adapter's page. The
 * page given at construction decides which time lines appear and how the participate flag is read.
 * Clicking a card with a non-empty URL starts JsH5Activity and stores a page-info string in a
 * static field, which getLastPageInfo reads back.
 */
package com.milevia.baseapp.mvvm.view.adapter.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo;
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage;
import com.milevia.baseapp.mvvm.model.util.h5.PageInfo;
import com.milevia.baseapp.mvvm.view.page.other.JsH5Activity;
import com.milevia.driver.R;

import logging.Logger;

import dates.DateUtils;

import java.util.ArrayList;

import views.ViewUtils;

import number.NumberFormatter;

public final class RewardAdapter extends BaseQuickAdapter<RewardCardInfo, BaseViewHolder> {
    /**
     * This is the same list reference that is handed to the base adapter.
     */
    public ArrayList<RewardCardInfo> rewardList;
    public int layoutResId;
    /**
     * Fixed at construction; every bound row and every click is read against this one page.
     */
    public RewardCenterPage rewardCenterPage;
    /**
     * Static with no fields, so all RewardAdapter instances share one helper.
     */
    public static final RewardHelper helper = new RewardHelper();

    /**
     * Static, so the value outlives any single adapter or page. It stays empty until a click opens
     * a detail page.
     */
    public static String lastPageInfo = "";

    public RewardAdapter(ArrayList<RewardCardInfo> rewardList, RewardCenterPage rewardCenterPage, int layoutResId) {
        super(layoutResId, rewardList);
        this.rewardList = rewardList;
        this.rewardCenterPage = rewardCenterPage;
        this.layoutResId = layoutResId;
    }

    /**
     * The image is always requested with participating set to false, so item types 0 and 1 get the
     * ic_reward_type11, 22 or 33 drawables here.
     */
    @Override
    public void convert(BaseViewHolder holder, RewardCardInfo item) {
        TextView title = (TextView) holder.getView(androidx.loader.R.id.title);
        View mViewFlag = holder.getView(R.id.obtained_amount_flag);
        ImageView mViewRewardImage = (ImageView) holder.getView(R.id.reward_iv_image);
        ShadowLayout mViewEnjoyOrderTypeBg = (ShadowLayout) holder.getView(R.id.enjoy_order_type_bg);
        TextView mViewOrderType = (TextView) holder.getView(R.id.order_type);
        TextView mViewContent = (TextView) holder.getView(androidx.transition.R.id.content);
        TextView mViewObtainedAmount = (TextView) holder.getView(R.id.obtained_amount);
        TextView mViewParticipateButton = (TextView) holder.getView(R.id.participateButton);
        View mViewParticipateFlag = holder.getView(R.id.participate_flag);

        title.setText(item.getTitle());
        mViewContent.setText(item.getIntro());
        helper.setEnjoyOrderType(mViewEnjoyOrderTypeBg, mViewOrderType, item.getEnjoy_order_type());
        helper.setObtainedAmount(rewardCenterPage, mViewObtainedAmount, item.getObtained_amount());
        helper.updateParticipateState(rewardCenterPage, mViewParticipateButton, mViewParticipateFlag, mViewFlag, item.getParticipate_flag());
        helper.updateRewardImage(item, mViewRewardImage,  false);
        setTimeText(item.getStart_time(), item.getEnd_time(), holder, rewardCenterPage);
    }

    /**
     * This is not a library override. The caller passes the activity and the adapter, and the card
     * is looked up in that adapter's data rather than in rewardList.
     */
    public final void onItemClick(BaseQuickAdapter<RewardCardInfo, BaseViewHolder> adapter,
                            View view,
                            int position,
                            Activity activity) {
        RewardCardInfo info = adapter.getData().get(position);
        helper.onItemClick(rewardCenterPage, info, activity);
    }

    /**
     * REWARD_RUN_PAGE shows only the end time, while REWARD_TO_BE_OPEN and REWARD_ENDED show both
     * lines. Any other page value matches no case and leaves both views as they were.
     */
    public final void setTimeText(long startTime, long endTime, BaseViewHolder holder, RewardCenterPage rewardCenterPage) {
        TextView timeEndFlag = (TextView) holder.getView(R.id.timeEnd);
        TextView timeStartFlag = (TextView) holder.getView(R.id.timeStart);

        switch (rewardCenterPage) {
            case REWARD_RUN_PAGE:
                ViewUtils.hide(timeStartFlag);
                ViewUtils.show(timeEndFlag);
                timeEndFlag.setText("结束时间：" + DateUtils.formatTime(endTime, "yyyy-MM-dd HH:mm"));
                break;

            case REWARD_TO_BE_OPEN:
            case REWARD_ENDED:
                ViewUtils.show(timeEndFlag);
                ViewUtils.show(timeStartFlag);
                timeStartFlag.setText("开始时间：" + DateUtils.formatTime(startTime, "yyyy-MM-dd HH:mm"));
                timeEndFlag.setText("结束时间：" + DateUtils.formatTime(endTime, "yyyy-MM-dd HH:mm"));
                break;
        }
    }

    public static String getLastPageInfo() {
        return lastPageInfo;
    }

    public static void setLastPageInfo(String lastPageInfo) {
        RewardAdapter.lastPageInfo = lastPageInfo;
    }

    /**
     * Has no fields of its own. Its lastPageInfo accessors forward to RewardAdapter's static
     * field, so callers can reach that state through the shared helper.
     */
    public static final class RewardHelper {

        public RewardHelper() {}

        public final String getLastPageInfo() {
            return RewardAdapter.getLastPageInfo();
        }

        public final void onItemClick(RewardCenterPage rewardCenterPage,
                                  RewardCardInfo rewardCardInfo,
                                  Activity activity) {
            // A negative page type ends the click here, before any PageInfo is built or any state
            // changes.
            if (rewardCenterPage.getPageType() < 0) return;

            String pageInfo = new PageInfo(rewardCardInfo.getActivity_no(), rewardCenterPage.getPageType()).pageInfo();
            // Only cards with a non-empty URL open. With an empty URL nothing starts, and
            // lastPageInfo keeps its earlier value.
            boolean shouldOpenDetail = rewardCardInfo.getUrl().length() > 0;

            if (shouldOpenDetail) {
                JsH5Activity.Companion.start(activity, rewardCardInfo.getUrl(), "关闭自动刷新");

                // This is overwritten on each opening click, so it always holds the info of the
                // card opened most recently.
                setLastPageInfo(pageInfo);
                Logger.log("onItemClick " + rewardCardInfo + " " + pageInfo);
            }
        }

        public final void setLastPageInfo(String lastPageInfo) {
            RewardAdapter.setLastPageInfo(lastPageInfo);
        }

        /**
         * The image is chosen by matching the card's type against each page's reward type code.
         * For item types 0 and 1, participating picks the single-digit drawable and
         * non-participating picks the doubled-digit one. Item type 2 always picks the single-digit
         * drawable. A type that matches none of the three codes leaves the image unchanged, and an
         * unknown item type is only logged.
         */
        public final void updateRewardImage(RewardCardInfo item, ImageView viewRewardImage, boolean participating) {
            switch (item.getItemType()) {
                case 0:
                case 1:
                    if (item.getType() == RewardCenterPage.REWARD_RUN_PAGE.getRewardTypeCode()) {
                        viewRewardImage.setImageResource(participating ? R.drawable.ic_reward_type1 : R.drawable.ic_reward_type11);
                    } else if (item.getType() == RewardCenterPage.REWARD_TO_BE_OPEN.getRewardTypeCode() ) {
                        viewRewardImage.setImageResource(participating ? R.drawable.ic_reward_type2 : R.drawable.ic_reward_type22);
                    } else if (item.getType() == RewardCenterPage.REWARD_ENDED.getRewardTypeCode() ) {
                        viewRewardImage.setImageResource(participating ? R.drawable.ic_reward_type3 : R.drawable.ic_reward_type33);
                    }
                    break;
                case 2:

                    if (item.getType() == RewardCenterPage.REWARD_RUN_PAGE.getRewardTypeCode()) {
                        viewRewardImage.setImageResource(R.drawable.ic_reward_type1);
                    } else if (item.getType() == RewardCenterPage.REWARD_TO_BE_OPEN.getRewardTypeCode()) {
                        viewRewardImage.setImageResource(R.drawable.ic_reward_type2);
                    } else if (item.getType() == RewardCenterPage.REWARD_ENDED.getRewardTypeCode()) {
                        viewRewardImage.setImageResource(R.drawable.ic_reward_type3);
                    }
                    break;

                default:
                    Logger.logTagged("updateRewardImage", "" + item.getItemType());
            }
        }

        /**
         * The int becomes a string before formatting, so 150 goes in as "150", with no decimal
         * part, unlike the amounts built from doubles.
         */
        @SuppressLint("SetTextI18n")
        public final void setObtainedAmount(RewardCenterPage rewardCenterPage,
                               TextView viewObtainedAmount,
                               int obtained_amount) {
            String format = NumberFormatter.Companion
                    .format(String.valueOf(obtained_amount));
            viewObtainedAmount.setText(String.valueOf(format));
        }

        /**
         * Codes 1 and 2 each show the label with their own text, text color and shadow color. Any
         * other code hides the label but leaves the shadow color unchanged.
         */
        public final void setEnjoyOrderType(ShadowLayout viewEnjoyOrderTypeBg,
                               TextView viewOrderType,
                               int enjoyOrderType) {
            switch (enjoyOrderType) {
                case 1:
                    ViewUtils.show(viewOrderType);
                    viewOrderType.setText("网约");
                    viewOrderType.setTextColor(ColorUtils.getColor(R.color.color_2C68E0));
                    viewEnjoyOrderTypeBg.setShadowColor(ColorUtils.getColor(R.color.color_6d8fff));
                    break;
                case 2:
                    ViewUtils.show(viewOrderType);
                    viewOrderType.setText("扬召");
                    viewOrderType.setTextColor(ColorUtils.getColor(R.color.color_EF5A24));
                    viewEnjoyOrderTypeBg.setShadowColor(ColorUtils.getColor(R.color.color_ffa878));
                    break;
                default:
                    ViewUtils.hide(viewOrderType);
                    break;
            }
        }

        /**
         * participateFlagType is compared with the participate flags stored on the
         * RewardCenterPage constants. A to-be-opened page hides all three views. An ended page
         * hides the button and the participate flag, and shows the obtained-amount flag only when
         * the card's flag equals the running page's flag. Page values outside these three cases
         * change nothing.
         */
        public final void updateParticipateState(RewardCenterPage rewardCenterPage, TextView textView, View flagView, View viewObtainedAmountFlag, int participateFlagType) {
            switch (rewardCenterPage) {
                case REWARD_TO_BE_OPEN:
                    ViewUtils.hide(textView);
                    ViewUtils.hide(flagView);
                    ViewUtils.hide(viewObtainedAmountFlag);
                    break;

                case REWARD_ENDED:
                    ViewUtils.hide(textView);
                    ViewUtils.hide(flagView);
                    if (participateFlagType == RewardCenterPage.REWARD_RUN_PAGE.getParticipateFlag()) {
                        ViewUtils.show(viewObtainedAmountFlag);
                    } else {
                        ViewUtils.hide(viewObtainedAmountFlag);
                    }
                    break;

                // On the running page, the running flag shows only the obtained-amount flag, and
                // the to-be-opened flag shows an enabled button. The ended flag shows the
                // participate flag with the obtained-amount flag, and the prohibit flag shows a
                // disabled button. An unmatched flag is only logged, and the views keep their
                // previous state.
                case REWARD_RUN_PAGE:
                    if (participateFlagType == RewardCenterPage.REWARD_RUN_PAGE.getParticipateFlag()) {
                        ViewUtils.hide(textView);
                        ViewUtils.hide(flagView);
                        ViewUtils.show(viewObtainedAmountFlag);
                    } else if (participateFlagType == RewardCenterPage.REWARD_TO_BE_OPEN.getParticipateFlag()) {
                        ViewUtils.show(textView);
                        ViewUtils.hide(flagView);
                        textView.setEnabled(true);
                        ViewUtils.hide(viewObtainedAmountFlag);
                    } else if (participateFlagType == RewardCenterPage.REWARD_ENDED.getParticipateFlag()) {
                        ViewUtils.show(flagView);
                        ViewUtils.hide(textView);
                        ViewUtils.show(viewObtainedAmountFlag);
                    } else if (participateFlagType == RewardCenterPage.REWARD_PROHIBIT.getParticipateFlag()) {
                        ViewUtils.hide(flagView);
                        ViewUtils.show(textView);
                        // The enabled state is set in both button branches because a recycled row
                        // may still carry the other branch's value.
                        textView.setEnabled(false);
                        ViewUtils.hide(viewObtainedAmountFlag);
                    } else {
                        Logger.log("新活动状态" + participateFlagType);
                    }

                    if (rewardCenterPage == RewardCenterPage.REWARD_ENDED) {
                        ViewUtils.hide(textView);
                    }
                    break;
            }
        }
    }
}
