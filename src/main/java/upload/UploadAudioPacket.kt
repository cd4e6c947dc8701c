/*
 * parse hands ImPacket.parseAs a Type that is built once.
 */
package upload

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.UploadAudioFileEntity
import java.lang.reflect.Type

/** The platform asks for an order's trip recordings (event UPLOAD_AUDIO_FILE). */
class UploadAudioPacket(entity: BaseServiceMsg<UploadAudioFileEntity>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<UploadAudioFileEntity>? = parseAs(TYPE)

    private companion object {
        // The anonymous TypeToken subclass keeps the generic arguments, so Gson can build the
        // nested UploadAudioFileEntity.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<UploadAudioFileEntity>>() {}.type
    }
}
