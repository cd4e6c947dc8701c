/*
 * Packet for the IS_UPLOAD_GPS event; parse hands parseAs the full generic type
 * BaseServiceMsg<UploadGps>.
 */
package gps

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.UploadGps
import java.lang.reflect.Type

/** Whether the driver's position is to be uploaded (event IS_UPLOAD_GPS). */
class IsUploadGpsPacket(entity: BaseServiceMsg<UploadGps>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<UploadGps>? = parseAs(TYPE)

    private companion object {
        // The anonymous TypeToken subclass keeps the UploadGps type argument, which erasure would
        // drop from a plain class literal.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<UploadGps>>() {}.type
    }
}
