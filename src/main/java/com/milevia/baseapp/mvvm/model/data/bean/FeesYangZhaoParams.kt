package com.milevia.baseapp.mvvm.model.data.bean

import java.util.ArrayList

/**
 * 运费录入接口的入参
 */
data class FeesYangZhaoParams(
        var fare_list: ArrayList<Fare>,
        var invoiced: Boolean,
        var vehicle_plate_number:String)    // 车牌号
