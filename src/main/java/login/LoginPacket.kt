package login

import base.ImPacket
import com.milevia.webservice.entity.LoginRequest
import com.milevia.webservice.entity.LoginResponse
import java.lang.reflect.Type

/** Logs the driver into the order link (event AUTH); the server answers with a [LoginResponse]. */
class LoginPacket(entity: LoginRequest?, json: String?) : ImPacket(entity, json) {

    fun parse(): LoginResponse? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = LoginResponse::class.java
    }
}
