/*
 * Maps the integer order status codes sent by the server to enum constants, each carrying a
 * numeric code and a display message. Codes climb through the trip stages (10, 20, 30, 40, 50, 55,
 * 60), cancellations and failures sit at 95 to 99, and UNKNOWN uses 9999999 as a catch-all. Lookup
 * goes through the static fromEventId, which delegates to one shared Companion instance whose
 * chain of comparisons reads each code through eventIdOf.
 */
package com.milevia.baseapp.mvvm.view.page.map;

import logging.Logger;

public enum ServerOrderStatus {

    // 乘客下单
    PASSENGERS_PLACE_ORDERS(
            10,
            "\u4e58\u5ba2\u4e0b\u5355"
    ),
    // 已接单
    RECEIVED_ORDER(
            20,
            "\u5df2\u63a5\u5355"
    ),
    // 司机到达上车点
    THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT(
            30,
            "\u53f8\u673a\u5230\u8fbe\u4e0a\u8f66\u70b9"
    ),
    // 乘客已上车
    PASSENGERS_HAVE_BOARDED_THE_TRAIN(
            40,
            "\u4e58\u5ba2\u5df2\u4e0a\u8f66"
    ),
    // 已到达
    PASSENGERS_ARRIVE_AT_THEIR_DESTINATION(
            50,
            "\u5df2\u5230\u8fbe"
    ),

    // 行程结束，等待支付
    WAITING_FOR_PAYMENT(
            55,
            "\u884c\u7a0b\u7ed3\u675f\uff0c\u7b49\u5f85\u652f\u4ed8"
    ),

    // 已完成
    COMPLETED(
            60,
            "\u5df2\u5b8c\u6210"
    ),

    // 乘客取消
    PASSENGER_CANCELLATION(
            95,
            "\u4e58\u5ba2\u53d6\u6d88"
    ),

    // 司机取消
    DRIVER_CANCELLATION(
            96,
            "\u53f8\u673a\u53d6\u6d88"
    ),

    // 平台关闭
    CUSTOMER_SERVICE_CANCELLATION(
            97,
            "\u5e73\u53f0\u5173\u95ed"
    ),

    // 系统取消
    SYSTEM_CANCELLATION(
            98,
            "\u7cfb\u7edf\u53d6\u6d88"
    ),

    // 匹配失败
    MATCHING_FAILED(
            99,
            "\u5339\u914d\u5931\u8d25"
    ),

    // 未知状态
    UNKNOWN(
            9999999,
            "\u672a\u77e5\u72b6\u6001"
    );

    /**
     * Code compared against incoming server values; no two constants share one, so fromEventId can
     * return the first match without ambiguity.
     */
    private final int eventId;
    private final String msg;

    ServerOrderStatus(int eventId, String msg) {
        this.eventId = eventId;
        this.msg = msg;
    }

    public final int getEventId() {
        return eventId;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * Builds a new array in declaration order on every call, so a caller may change its copy
     * without affecting other callers; a new constant must be added here by hand.
     */
    public static final ServerOrderStatus[] allStatuses() {
        return new ServerOrderStatus[]{
                PASSENGERS_PLACE_ORDERS,
                RECEIVED_ORDER,
                THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT,
                PASSENGERS_HAVE_BOARDED_THE_TRAIN,
                PASSENGERS_ARRIVE_AT_THEIR_DESTINATION,

                WAITING_FOR_PAYMENT,

                COMPLETED,
                PASSENGER_CANCELLATION,
                DRIVER_CANCELLATION,
                CUSTOMER_SERVICE_CANCELLATION,
                SYSTEM_CANCELLATION,
                MATCHING_FAILED,

                UNKNOWN
        };
    }


    public static final class Companion {
        /**
         * Compares the argument against each known code in turn and returns the matching constant;
         * anything unmatched falls through to UNKNOWN, so 45 or -1 both give UNKNOWN, and 9999999
         * reaches UNKNOWN through the fallback rather than an explicit check. A constant added to
         * the enum but not to this chain will also resolve to UNKNOWN.
         */
        public final ServerOrderStatus fromEventId(int eventId) {
            // Logs every lookup, including those that end in UNKNOWN.
            Logger.info("eventId" + eventId);
            if (eventId == eventIdOf(PASSENGERS_PLACE_ORDERS)) return PASSENGERS_PLACE_ORDERS;
            if (eventId == eventIdOf(RECEIVED_ORDER)) return RECEIVED_ORDER;
            if (eventId == eventIdOf(THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT))
                return THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT;
            if (eventId == eventIdOf(PASSENGERS_HAVE_BOARDED_THE_TRAIN))
                return PASSENGERS_HAVE_BOARDED_THE_TRAIN;
            if (eventId == eventIdOf(PASSENGERS_ARRIVE_AT_THEIR_DESTINATION))
                return PASSENGERS_ARRIVE_AT_THEIR_DESTINATION;
            // COMPLETED is tested before WAITING_FOR_PAYMENT; since 60 and 55 differ, this order
            // does not change the result.
            if (eventId == eventIdOf(COMPLETED)) return COMPLETED;
            if (eventId == eventIdOf(WAITING_FOR_PAYMENT)) return WAITING_FOR_PAYMENT;

            if (eventId == eventIdOf(PASSENGER_CANCELLATION)) return PASSENGER_CANCELLATION;
            if (eventId == eventIdOf(DRIVER_CANCELLATION)) return DRIVER_CANCELLATION;
            if (eventId == eventIdOf(CUSTOMER_SERVICE_CANCELLATION))
                return CUSTOMER_SERVICE_CANCELLATION;
            if (eventId == eventIdOf(SYSTEM_CANCELLATION)) return SYSTEM_CANCELLATION;
            if (eventId == eventIdOf(MATCHING_FAILED)) return MATCHING_FAILED;
            return UNKNOWN;
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public static final ServerOrderStatus fromEventId(int eventId) {
        return Companion.fromEventId(eventId);
    }

    /**
     * Reads the field directly, so a null status throws NullPointerException.
     */
    public static final int eventIdOf(ServerOrderStatus status) {
        return status.eventId;
    }
}
