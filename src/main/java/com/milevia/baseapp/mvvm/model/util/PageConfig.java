/*
 * Maps each app page to a path key, a display name and a numeric page id, with ids running 1
 * through 14 in declaration order. allValues returns a new array in that same order, so the
 * element at index i has pageId i + 1, for example index 0 is HOME with id 1.
 */
package com.milevia.baseapp.mvvm.model.util;

/**
 * 页面枚举类
 */
public enum PageConfig {
    HOME("home","首页",1),
    MY_WALLET("myWallet","我的钱包",2),
    MY_ORDER("myOrder","我的订单",3),
    MY("my","我的",4),
    BANK_CARD("bankCard","银行卡",5),
    GRAB_ORDER_HALL1("grabOrderHall1","抢单大厅（网约）",6),
    GRAB_ORDER_HALL2("grabOrderHall2","抢单大厅（电叫)",7),
    /**
     * This display name and the next five start with a space, so exact comparisons or lookups by
     * pageName must include it.
     */
    REWARD_CENTER("rewardCenter"," 奖励中心",8),
    PERSONAL_HOMEPAGE("personalHomepage"," 个人主页",9),
    SIGN("sign"," 出车收车",10),
    PAYMENT_CODE_BINDING("paymentCodeBinding"," 收款码绑定",11),
    ACCOUNT_AND_SECURITY("accountAndSecurity"," 账号与安全",12),
    MESSAGE_NOTIFICATION_SETTINGS("messageNotificationSettings"," 消息通知设置",13),
    ABOUT_US("aboutUs","关于我们",14);

    private String pagePath;
    private String pageName;
    private int pageId;

    private PageConfig(String pagePath,String pageName,int pageId) {
        this.pagePath = pagePath;
        this.pageName = pageName;
        this.pageId = pageId;
    }

    public static final PageConfig[] allValues() {
        return new PageConfig[]{HOME, MY_WALLET, MY_ORDER, MY, BANK_CARD, GRAB_ORDER_HALL1, GRAB_ORDER_HALL2, REWARD_CENTER, PERSONAL_HOMEPAGE, SIGN, PAYMENT_CODE_BINDING, ACCOUNT_AND_SECURITY, MESSAGE_NOTIFICATION_SETTINGS, ABOUT_US};
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final String getPagePath() {
        return this.pagePath;
    }

    public final int getPageId() {
        return this.pageId;
    }

}
