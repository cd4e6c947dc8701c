/*
 * Lists the screens of the order flow, each pairing an event id, a message and the destination id
 * of a navigation fragment. Companion2 maps either kind of id back to a constant by comparing it
 * against the constants one by one in a fixed chain. Any id that matches nothing gives
 * SHOW_RECEIVED_ORDER. The event ids (1 to 14, plus 61) are all distinct literals, and each
 * constant names its own destination resource, so at most one comparison can match and the chain's
 * order never changes the result. Callers reach the lookups through the static companion field.
 */
package com.milevia.baseapp.mvvm.view.page.map;

import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum OrderStatus{
    /**
     * Event id 1. This constant is also what both lookups return for unknown ids.
     */
    SHOW_RECEIVED_ORDER(1, "已经接单", R.id.orderReceivedFragment),

    SHOW_NAVI_TO_PASSENGER_STARTING_POINT(2,"导航去乘客起点", R.id.orderNaviStartFragment),

    SHOW_WAITING_PASSENGER(3,"等待乘客上车",R.id.orderWaitingForPassengersFragment),

    SHOW_VERIFY_PHONE_NUMBER(4,"验证手机号", R.id.orderVerifyPhoneNumberFragment),

    SHOW_VERIFY_PASSED(5,"验证通过，准备导航去终点", R.id.orderVerifyPassedFragment),

    SHOW_NAVI_TO_PASSENGER_END_POINT(6,"去乘客终点", R.id.orderNaviEndFragment),

    /**
     * Event id 61 lies outside the 1–14 run used by the other constants, but both lookups still
     * match it exactly, like any other id.
     */
    SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT(61,"前往收款", R.id.orderToNoEndPointFragment),

    SHOW_COMPLETE_ORDER(7,"完成订单", R.id.orderCompleteFragment),

    /**
     * Declared after SHOW_COMPLETE_ORDER although its event id, 14, is the highest. Declaration
     * order, not event id, sets ordinal() and the order of values() and allStatuses().
     */
    SHOW_WAITING_FOR_PAYMENT(14,"发起收款", R.id.orderInitiateCollectionFragment),

    /**
     * From here on, each constant's event id is its declaration position minus one, because of the
     * two out-of-sequence ids above.
     */
    SHOW_ORDER_DETAILS(8,"订单详情",R.id.orderDetailsFragment),

    SHOW_IM(9,"联系乘客",R.id.orderImFragment),

    SHOW_RECEIVED_ORDER_MORE_OPERATIONS(10,"已接单更多操作",R.id.orderMoreFragment),

    SHOW_DRIVER_CANCELS_ORDER(11,"司机取消订单",R.id.orderDriverCancelsFragment),

    SHOW_CANCELS_ORDER(12,"乘客/平台取消订单",R.id.orderOtherCancelsFragment),

    SHOW_DETAILS_IM(13,"订单详情里面的im",R.id.orderDetailsImFragment);


;
    private final int eventId;
    private final String msg;
    /**
     * Read through the instance getter getDestinationId or the static helper getDestinationIdOf;
     * both return this same field.
     */
    private final int destinationId;

    public final int getEventId() {
        return this.eventId;
    }

    public final String getMsg() {
        return this.msg;
    }

    OrderStatus(int eventId, String msg,int destinationId) {
        this.eventId = eventId;
        this.msg = msg;
        this.destinationId = destinationId;
    }

    /**
     * Returns a new 15-element array on each call, in declaration order, matching values().
     */
    public static final OrderStatus[] allStatuses() {
        return new OrderStatus[]{
                SHOW_RECEIVED_ORDER,
                SHOW_NAVI_TO_PASSENGER_STARTING_POINT,
                SHOW_WAITING_PASSENGER,
                SHOW_VERIFY_PHONE_NUMBER,
                SHOW_VERIFY_PASSED,
                SHOW_NAVI_TO_PASSENGER_END_POINT,
                SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT,
                SHOW_COMPLETE_ORDER,
                SHOW_WAITING_FOR_PAYMENT,
                SHOW_ORDER_DETAILS,
                SHOW_IM,
                SHOW_RECEIVED_ORDER_MORE_OPERATIONS,
                SHOW_DRIVER_CANCELS_ORDER,
                SHOW_CANCELS_ORDER,
                SHOW_DETAILS_IM
        };
    }

    /**
     * Static accessor used by the destination lookup. A null status throws NullPointerException
     * when the field is read.
     */
    public static final int getDestinationIdOf(OrderStatus status) {
        return status.destinationId;
    }

    /**
     * Static counterpart of getEventId, used by fromEventId. A null argument throws in the same
     * way.
     */
    public static final int getEventIdOf(OrderStatus status) {
        return status.eventId;
    }


    /**
     * Stateless holder for the two reverse lookups. Any instance behaves the same, so callers use
     * the shared companion field.
     */
    public static final class Companion2 {
        public Companion2() {
        }

        // Unknown destination ids fall back to SHOW_RECEIVED_ORDER
        @NotNull
        public final OrderStatus fromDestinationId(int id) {
            // Tests the id against each constant's destination id in turn, and the first match
            // wins. For example, R.id.orderImFragment matches SHOW_IM after nine comparisons,
            // while an unknown id fails all fifteen and takes the final else.
            OrderStatus status;
            // Because the fallback is also SHOW_RECEIVED_ORDER, the result alone cannot tell a
            // real orderReceivedFragment id from an unknown one.
            if(id == getDestinationIdOf(SHOW_RECEIVED_ORDER)) {
                status = SHOW_RECEIVED_ORDER;
            } else {
                if(id == getDestinationIdOf(SHOW_NAVI_TO_PASSENGER_STARTING_POINT)) {
                    status = SHOW_NAVI_TO_PASSENGER_STARTING_POINT;
                } else {
                    if(id == getDestinationIdOf(SHOW_WAITING_PASSENGER)) {
                        status = SHOW_WAITING_PASSENGER;
                    } else {
                        if(id == getDestinationIdOf(SHOW_VERIFY_PHONE_NUMBER)) {
                            status = SHOW_VERIFY_PHONE_NUMBER;
                        } else {
                            if(id == getDestinationIdOf(SHOW_NAVI_TO_PASSENGER_END_POINT)) {
                                status = SHOW_NAVI_TO_PASSENGER_END_POINT;
                            } else {
                                if(id == getDestinationIdOf(SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT)) {
                                    status = SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT;
                                } else {
                                    if(id == getDestinationIdOf(SHOW_COMPLETE_ORDER)) {
                                        status = SHOW_COMPLETE_ORDER;
                                    } else {
                                        if(id == getDestinationIdOf(SHOW_ORDER_DETAILS)) {
                                            status = SHOW_ORDER_DETAILS;
                                        } else {
                                            if(id == getDestinationIdOf(SHOW_IM)) {
                                                status = SHOW_IM;
                                            } else {
                                                if(id == getDestinationIdOf(SHOW_WAITING_FOR_PAYMENT)) {
                                                    status = SHOW_WAITING_FOR_PAYMENT;
                                                } else {
                                                    // SHOW_WAITING_FOR_PAYMENT and SHOW_VERIFY_PASSED
                                                    // are checked later than their declaration
                                                    // positions; with distinct ids this changes only how
                                                    // many comparisons run.
                                                    if(id == getDestinationIdOf(SHOW_VERIFY_PASSED)) {
                                                        status = SHOW_VERIFY_PASSED;
                                                    } else {
                                                        if(id == getDestinationIdOf(SHOW_RECEIVED_ORDER_MORE_OPERATIONS)) {
                                                            status = SHOW_RECEIVED_ORDER_MORE_OPERATIONS;
                                                        } else {
                                                            if(id == getDestinationIdOf(SHOW_DRIVER_CANCELS_ORDER)) {
                                                                status = SHOW_DRIVER_CANCELS_ORDER;
                                                            } else {
                                                                if(id == getDestinationIdOf(SHOW_CANCELS_ORDER)) {
                                                                    status = SHOW_CANCELS_ORDER;
                                                                } else {
                                                                    if(id == getDestinationIdOf(SHOW_DETAILS_IM)) {
                                                                        status = SHOW_DETAILS_IM;
                                                                    } else {
                                                                        // Reached only after all fifteen comparisons fail.
                                                                        status = SHOW_RECEIVED_ORDER;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return status;
        }


        // Unknown event ids fall back to SHOW_RECEIVED_ORDER
        @NotNull
        public final OrderStatus fromEventId(int id) {
            // Uses the same chain order as fromDestinationId, but compares event ids. For example,
            // id 61 matches on the sixth comparison and returns
            // SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT, while 0 or 15 fail every test and
            // return SHOW_RECEIVED_ORDER.
            OrderStatus status;
            if(id == getEventIdOf(SHOW_RECEIVED_ORDER)) {
                status = SHOW_RECEIVED_ORDER;
            } else {
                if(id == getEventIdOf(SHOW_NAVI_TO_PASSENGER_STARTING_POINT)) {
                    status = SHOW_NAVI_TO_PASSENGER_STARTING_POINT;
                } else {
                    if(id == getEventIdOf(SHOW_WAITING_PASSENGER)) {
                        status = SHOW_WAITING_PASSENGER;
                    } else {
                        if(id == getEventIdOf(SHOW_VERIFY_PHONE_NUMBER)) {
                            status = SHOW_VERIFY_PHONE_NUMBER;
                        } else {
                            if(id == getEventIdOf(SHOW_NAVI_TO_PASSENGER_END_POINT)) {
                                status = SHOW_NAVI_TO_PASSENGER_END_POINT;
                            } else {
                                if(id == getEventIdOf(SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT)) {
                                    status = SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT;
                                } else {
                                    if(id == getEventIdOf(SHOW_COMPLETE_ORDER)) {
                                        status = SHOW_COMPLETE_ORDER;
                                    } else {
                                        if(id == getEventIdOf(SHOW_ORDER_DETAILS)) {
                                            status = SHOW_ORDER_DETAILS;
                                        } else {
                                            if(id == getEventIdOf(SHOW_IM)) {
                                                status = SHOW_IM;
                                            } else {
                                                // Event id 14 is matched here, after 9, even though
                                                // it is the largest value.
                                                if(id == getEventIdOf(SHOW_WAITING_FOR_PAYMENT)) {
                                                    status = SHOW_WAITING_FOR_PAYMENT;
                                                } else {
                                                    if(id == getEventIdOf(SHOW_VERIFY_PASSED)) {
                                                        status = SHOW_VERIFY_PASSED;
                                                    } else {
                                                        if(id == getEventIdOf(SHOW_RECEIVED_ORDER_MORE_OPERATIONS)) {
                                                            status = SHOW_RECEIVED_ORDER_MORE_OPERATIONS;
                                                        } else {
                                                            if(id == getEventIdOf(SHOW_DRIVER_CANCELS_ORDER)) {
                                                                status = SHOW_DRIVER_CANCELS_ORDER;
                                                            } else {
                                                                if(id == getEventIdOf(SHOW_CANCELS_ORDER)) {
                                                                    status = SHOW_CANCELS_ORDER;
                                                                } else {
                                                                    if(id == getEventIdOf(SHOW_DETAILS_IM)) {
                                                                        status = SHOW_DETAILS_IM;
                                                                    } else {
                                                                        // Reached for any id outside 1–14 and 61, including
                                                                        // negative values.
                                                                        status = SHOW_RECEIVED_ORDER;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return status;
        }

        /**
         * Forwards to the no-argument constructor; the marker argument is ignored and is passed as
         * null at the single call site below.
         */
        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

    /**
     * Single shared lookup instance, created once when the enum class initializes.
     */
    public static final OrderStatus.Companion2 companion = new Companion2((DefaultConstructorMarker)null);


    /**
     * Instance form of getDestinationIdOf; it returns the same field for the same constant.
     */
    public final int getDestinationId() {
        return this.destinationId;
    }
}
