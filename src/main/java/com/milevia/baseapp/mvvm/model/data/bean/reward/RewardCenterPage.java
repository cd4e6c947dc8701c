/*
 * Enumerates four reward center states, each carrying three separate code-and-label pairs: a page
 * type with its label, a participation flag with its label, and a reward type code with its label.
 * Getters read these values and setters overwrite them on the single shared enum constant, so a
 * change is seen by every holder of that constant.
 */
package com.milevia.baseapp.mvvm.model.data.bean.reward;

public enum RewardCenterPage {
    REWARD_RUN_PAGE(1,"进行中",1,"已经参加，进行中",1,"首单奖活动"),
    REWARD_TO_BE_OPEN(2,"待开启",2,"未参加",2,"加速奖活动"),
    REWARD_ENDED(3,"已结束",4,"已完成",3,"单单奖活动"),
    REWARD_PROHIBIT(4,"禁止参加界面",3,"禁止参加",4,"为定义奖");
    private String msg;
    private int pageType;
    /**
     * Does not follow declaration order: REWARD_ENDED carries 4 and REWARD_PROHIBIT carries 3, so
     * map flags by value, not by ordinal().
     */
    private int participateFlag;
    private String participateFlagMSg;
    private String rewardMsg;
    private int rewardTypeCode;


    RewardCenterPage(int pageType, String msg,int participateFlag,String participateFlagMSg,int rewardTypeCode,String rewardMsg) {
        this.pageType = pageType;
        this.msg = msg;
        this.participateFlag = participateFlag;
        this.participateFlagMSg = participateFlagMSg;
        this.rewardTypeCode = rewardTypeCode;
        this.rewardMsg = rewardMsg;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getPageType() {
        return this.pageType;
    }

    /**
     * Changes the enum constant itself for the rest of the process, and the constructor value is
     * not restored.
     */
    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public final int getParticipateFlag() {
        return participateFlag;
    }

    public final void setParticipateFlag(int participateFlag) {
        this.participateFlag = participateFlag;
    }

    public final String getParticipateFlagMSg() {
        return participateFlagMSg;
    }

    public final void setParticipateFlagMSg(String participateFlagMSg) {
        this.participateFlagMSg = participateFlagMSg;
    }

    public final String getRewardMsg() {
        return rewardMsg;
    }

    public final void setRewardMsg(String rewardMsg) {
        this.rewardMsg = rewardMsg;
    }

    public final int getRewardTypeCode() {
        return rewardTypeCode;
    }

    public final void setRewardTypeCode(int rewardTypeCode) {
        this.rewardTypeCode = rewardTypeCode;
    }
}
