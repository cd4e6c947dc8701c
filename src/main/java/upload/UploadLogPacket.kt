package upload

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.UploadLogFileEntity
import java.lang.reflect.Type

/** The platform asks for a driver's log files of a day (event UPLOAD_LOG_FILE). */
class UploadLogPacket(entity: BaseServiceMsg<UploadLogFileEntity>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<UploadLogFileEntity>? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = object : TypeToken<BaseServiceMsg<UploadLogFileEntity>>() {}.type
    }
}
