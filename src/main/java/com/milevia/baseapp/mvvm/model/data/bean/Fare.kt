/*
 * Pairs a fare amount with an integer fee type code.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class Fare(
    var fare_amount: Int,
    var fare_type: Int,   // 费用类型
) {
    /**
     * Stores the FareType's type code, so both constructors build equal values.
     */
    constructor(amount: Int, type: FareType) : this(
        amount,
        type.type
    )
}
