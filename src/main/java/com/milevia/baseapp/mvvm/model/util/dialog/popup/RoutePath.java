/*
 * Maps a route path string to a short description and the activity class that route opens. Callers
 * look up routes by path and read the class to start.
 */
package com.milevia.baseapp.mvvm.model.util.dialog.popup;

import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity;

public enum RoutePath {
    COUPONS_TASK_PAGE("page/userCenter/card/couponsTask", "卡券解锁界面，首次申领进入的解锁页", CouponsTaskActivity.class),
    COUPONS_PAGE("page/userCenter/card/coupons", "卡券界面，包括卡券核销，卡券申领", CouponsActivity.class),
    COUPONS_APPLY_PAGE("page/userCenter/card/apply","卡券申领界面", CouponsApplyActivity.class);

    private String path;
    private String msg;
    private Class<?> clazz;

    RoutePath(String path, String msg, Class<?> clazz) {
        this.path = path;
        this.msg = msg;
        this.clazz = clazz;
    }

    /**
     * Builds a new array on every call, holding all three routes in declaration order.
     */
    public final static RoutePath[] getAll() {
        return new RoutePath[]{
                COUPONS_TASK_PAGE,
                COUPONS_PAGE,
                COUPONS_APPLY_PAGE
        };
    }

    public final String getPath() {
        return path;
    }

    public final Class<?> getClazz() {
        return clazz;
    }
}
