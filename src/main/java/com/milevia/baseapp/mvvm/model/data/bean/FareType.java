/*
 * Enum of fare kinds, each holding an integer type from 0 to 4, with a nested Companion that maps
 * an integer back to its constant.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

public enum FareType {
    ROAD_BRIDGE(0),
    PARKING(1),
    METER(2),
    DISPATCH(3),
    SPLIT(4);
    public static final FareType.Companion Companion = new FareType.Companion();
    private final int type;

    private FareType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        /**
         * Searches values() in order. Any number with no match falls back to SPLIT, so fromType(2)
         * returns METER, while fromType(9) returns SPLIT, the same as fromType(4).
         */
        public final FareType fromType(int type) {
            for (FareType it : FareType.values()) {
                if (it.getType() == type) {
                    return it;
                }
            }

            return SPLIT;
        }

        private Companion() {
        }


    }
}
