package gps

import base.ImPacket
import com.milevia.webservice.entity.EmptyMessageResponse
import com.milevia.webservice.entity.GpsUploadRequest
import java.lang.reflect.Type

/**
 * The driver's position sent every few seconds (event GPS_UPLOAD); the server answers each upload with an
 * [EmptyMessageResponse]. One packet is reused for every upload and every answer.
 */
class GpsUploadPacket(entity: GpsUploadRequest?, json: String?) : ImPacket(entity, json) {

    fun setEntity(entity: GpsUploadRequest?) {
        this.entity = entity
    }

    fun parse(): EmptyMessageResponse? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = EmptyMessageResponse::class.java
    }
}
