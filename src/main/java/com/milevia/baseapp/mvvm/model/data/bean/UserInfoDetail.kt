/*
 * Holds a fuller profile of one driver as sixteen non-null Strings: identity and contact fields,
 * vehicle and company identifiers, and seven photo fields whose names end in _url. equals and
 * hashCode walk the same sixteen fields in declaration order, so equal instances hash alike.
 * toString is not overridden, so the data class default lists every constructor property.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

/**
 * It shares eight property names with UserInfo but has no vehicle_state, sign_state, disable or
 * id_card. UserInfo has no id_card_certificate_no and none of the photo fields, so neither type
 * can be copied whole into the other.
 */
data class UserInfoDetail (
    /**
     * 系统用户id
     */
    var user_id:String,
    /**
     * 工号
     */
    var driver_no:String,
    /**
     * 姓名
     */
    var driver_name:String,
    /**
     * 联系电话
     */
    var phone:String,
    /**
     * 车辆id
     */
    var vehicle_no:String,
    /**
     * 车牌号
     */
    var vehicle_plate_number:String,
    /**
     * 所属公司名称
     */
    var company_name:String,
    /**
     * 身份证或数字证书
     */
    var id_card_certificate_no:String,
    /**
     * 驾驶证正面
     */
    var driver_license_front_url:String,
    /**
     * 驾驶证反面
     */
    var driver_license_back_url:String,
    /**
     * 行驶证正面
     */
    var driving_license_front_url:String,
    /**
     * 行驶证反面
     */
    var driving_license_back_url:String,
    /**
     * 车辆四角照片
     */
    var vehicle_angle_photo_url:String,
    /**
     * 运营资质证
     */
    var certificate_photo_url:String,
    /**
     * 营运监督卡
     */
    var supervision_photo_url:String,
    /**
     * 公司编号
     */
    var company_no:String
): Serializable{
    /**
     * Returns true for the same reference, then false for null or any other type. A UserInfo with
     * matching shared values is also unequal. Otherwise it returns false at the first field that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoDetail) return false

        if (user_id != other.user_id) return false
        if (driver_no != other.driver_no) return false
        if (driver_name != other.driver_name) return false
        if (phone != other.phone) return false
        if (vehicle_no != other.vehicle_no) return false
        if (vehicle_plate_number != other.vehicle_plate_number) return false
        if (company_name != other.company_name) return false
        if (id_card_certificate_no != other.id_card_certificate_no) return false
        if (driver_license_front_url != other.driver_license_front_url) return false
        if (driver_license_back_url != other.driver_license_back_url) return false
        if (driving_license_front_url != other.driving_license_front_url) return false
        if (driving_license_back_url != other.driving_license_back_url) return false
        if (vehicle_angle_photo_url != other.vehicle_angle_photo_url) return false
        if (certificate_photo_url != other.certificate_photo_url) return false
        if (supervision_photo_url != other.supervision_photo_url) return false
        if (company_no != other.company_no) return false

        return true
    }

    /**
     * Folds each field in with the factor 31. If user_id hashes to 1 and driver_no to 2, result is
     * 31 * 1 + 2 = 33 before driver_name is added. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = user_id.hashCode()
        result = 31 * result + driver_no.hashCode()
        result = 31 * result + driver_name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + vehicle_no.hashCode()
        result = 31 * result + vehicle_plate_number.hashCode()
        result = 31 * result + company_name.hashCode()
        result = 31 * result + id_card_certificate_no.hashCode()
        result = 31 * result + driver_license_front_url.hashCode()
        result = 31 * result + driver_license_back_url.hashCode()
        result = 31 * result + driving_license_front_url.hashCode()
        result = 31 * result + driving_license_back_url.hashCode()
        result = 31 * result + vehicle_angle_photo_url.hashCode()
        result = 31 * result + certificate_photo_url.hashCode()
        result = 31 * result + supervision_photo_url.hashCode()
        // A property added to hashCode must also be compared in equals, or two equal objects could
        // hash differently.
        result = 31 * result + company_no.hashCode()
        return result
    }
}
