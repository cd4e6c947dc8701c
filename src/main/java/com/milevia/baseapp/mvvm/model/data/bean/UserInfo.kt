/*
 * Holds one signed-in driver's record as twelve non-null properties and is Serializable, so the
 * whole object can go through Java serialization. equals, hashCode and toString all cover the same
 * twelve fields in declaration order, so two instances are equal exactly when every field matches,
 * and equal instances always hash alike.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

/**
 * 登录用户信息
 */
data class UserInfo(
    /**
     * 用户ID
     */
    var user_id: String,
    /**
     * 工号
     */
    var driver_no: String,
    /**
     * 司机名称
     */
    var driver_name: String,
    /**
     * 电话
     */
    var phone: String,
    /**
     * 车牌ID
     */
    var vehicle_no: String,
    /**
     * 车辆状态
     */
    var vehicle_state: Int,
    /**
     * 今日是否签到
     */
    var sign_state:Boolean,
    /**
     * 是否禁用
     */
    var disable: Boolean,
    /**
     * 车牌号
     */
    var vehicle_plate_number: String,
    /**
     * 公司名称
     */
    var company_name: String,
    /**
     * 公司编号
     */
    var company_no: String,
    /**
     * 身份证号
     */
    var id_card: String

) : Serializable {

    /**
     * Returns true at once for the same reference, false for null or any non-UserInfo, then stops
     * at the first differing field. Strings are compared with structural ==, so separately built
     * copies with the same text still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (user_id != other.user_id) return false
        if (driver_no != other.driver_no) return false
        if (driver_name != other.driver_name) return false
        if (phone != other.phone) return false
        if (vehicle_no != other.vehicle_no) return false
        if (vehicle_state != other.vehicle_state) return false
        if (sign_state != other.sign_state) return false
        if (disable != other.disable) return false
        if (vehicle_plate_number != other.vehicle_plate_number) return false
        if (company_name != other.company_name) return false
        if (company_no != other.company_no) return false
        if (id_card != other.id_card) return false

        return true
    }

    /**
     * Starts from user_id's hash, then for each later field multiplies by 31 and adds that field's
     * hash, with Int overflow wrapping silently. Every property is a var, so changing one while
     * the object is a HashSet element or HashMap key changes this value.
     */
    override fun hashCode(): Int {
        var result = user_id.hashCode()
        result = 31 * result + driver_no.hashCode()
        result = 31 * result + driver_name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + vehicle_no.hashCode()
        // The Int is added as it is: a running result of 10 with vehicle_state 2 gives 312.
        result = 31 * result + vehicle_state
        // A Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (sign_state) 1 else 0)
        result = 31 * result + (if (disable) 1 else 0)
        result = 31 * result + vehicle_plate_number.hashCode()
        result = 31 * result + company_name.hashCode()
        result = 31 * result + company_no.hashCode()
        result = 31 * result + id_card.hashCode()
        return result
    }

    /**
     * Strings are wrapped in single quotes; the Int and the two Booleans are not.
     */
    override fun toString(): String {
        return "UserInfo(user_id='$user_id', driver_no='$driver_no', driver_name='$driver_name', phone='$phone', vehicle_no='$vehicle_no', vehicle_state=$vehicle_state, sign_state=$sign_state, disable=$disable, vehicle_plate_number='$vehicle_plate_number', company_name='$company_name', company_no='$company_no', id_card='$id_card')"
    }
}
