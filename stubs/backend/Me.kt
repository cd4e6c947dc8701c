// Backend stand-in: the "me" tab's driver details and certificate photos. A photo is uploaded to the object
// storage (Violations.Storage, with the STS token Violations hands out); OCR reads the stored file back and
// keeps its address under the photo's type; a file that is not an image fails. In memory.
package backend

import backend.Backend.ApiError

object Me {
    private val FIELDS = listOf("driver_license_front_url", "driver_license_back_url", "driving_license_front_url",
        "driving_license_back_url", "vehicle_angle_photo_url", "certificate_photo_url", "supervision_photo_url")

    /** Each driver's certificate photo addresses by field (by user id). */
    private val photos = HashMap<String, HashMap<String, String>>()

    private fun isImage(b: ByteArray) = b.size > 3 && ((b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte()) ||
        (b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte()))

    /** Stores the photo [url] of license_type 1..7 for the calling driver; [ocr] first reads it as an image. */
    private fun save(call: Backend.Call, ocr: Boolean): Any? {
        val d = Drivers.of(call)
        val field = FIELDS.getOrNull((call.param("license_type")?.toIntOrNull() ?: 0) - 1) ?: throw ApiError(1001, "证件类型错误")
        val url = call.param("url") ?: ""
        if (ocr && Violations.Storage.get(url)?.let(::isImage) != true) throw ApiError(1002, "证件识别失败，请上传清晰的证件照片")
        synchronized(photos) { photos.getOrPut(d.userId) { HashMap() }[field] = url }
        return null
    }

    fun install() {
        Backend.route("GET driver/info/detail") { call ->
            val d = Drivers.of(call)
            val own = synchronized(photos) { HashMap(photos[d.userId] ?: emptyMap()) }
            mapOf("user_id" to d.userId, "driver_no" to d.driverNo, "driver_name" to d.name, "phone" to d.phone,
                "vehicle_no" to d.vehicleNo, "vehicle_plate_number" to d.plateNumber, "company_name" to "米莱维亚出租车公司",
                "company_no" to "C1", "id_card_certificate_no" to "1101" + d.userId.padStart(14, '0')) +
                FIELDS.associateWith { own[it] ?: "" }
        }
        Backend.route("POST ocr/identify/licenseIdentify") { call -> save(call, true) }
        Backend.route("POST driver/info/updateAngleCertificate") { call -> save(call, false) }
    }
}
