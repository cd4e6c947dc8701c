/*
 * Pairs a server error code with the message shown for it. Codes are strings, so they must be
 * matched against a response with string equality.
 */
package com.milevia.baseapp.mvvm.model.util.grab;

/**
 * desc   :抢单错误码
 */
public enum ErrGrabOrder {
    ERR_GRAB_ORDER_LIMIT_ZERO("321060", "抢单为卡券司机权益\n请等待平台派单"),
    /**
     * This message holds a %s placeholder; getMsg returns it unformatted, so the count must be
     * filled in before display. The \n in messages splits them onto two lines.
     */
    ERR_GRAB_ORDER_LIMIT("321061", "今日抢单次数(%s次)已用完\n非卡券司机请等待派单"),
    ERR_DELIVERED_LIMIT("321062", "请到达目的地后滑动\n当前位置距离上下车点较远"),
    ERR_NO_ACCEPTING_ORDERS("327201", "禁止接单"),
    ERR_VIRTUAL_NUMBER_OPEN_FAILED("321100", "虚拟号开通失败\n请联系客服处理"),
    ERR_VIRTUAL_NUMBER_OPENING("321102", "虚拟号开通中\n请稍后重试"),

    CODE_331007("331007", "无法解锁请联系客服处理"),
    CODE_411002("411002", "车辆暂停运营，请联系客服处理"),
    CODE_321204("321204", "请联系客服，协助完善车辆信息"),
    CODE_321038("321038", "账户异常，无法添加银行卡。请联系客服处理"),
    CODE_321037("321037", "账户状态异常，请联系客服"),
    CODE_321040("321040", "车辆营运状态异常，无法解锁请联系客服处理");

    private String code;
    private String msg;

    ErrGrabOrder(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns a new array on each call, with all twelve constants in declaration order.
     */
    public final static ErrGrabOrder[] getAll() {
        return new ErrGrabOrder[]{
                ERR_GRAB_ORDER_LIMIT_ZERO,
                ERR_GRAB_ORDER_LIMIT,
                ERR_DELIVERED_LIMIT,
                ERR_NO_ACCEPTING_ORDERS,
                ERR_VIRTUAL_NUMBER_OPEN_FAILED,
                ERR_VIRTUAL_NUMBER_OPENING,

                CODE_331007,
                CODE_411002,
                CODE_321204,
                CODE_321038,
                CODE_321037,
                CODE_321040
        };
    }

    public final String getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }
}
