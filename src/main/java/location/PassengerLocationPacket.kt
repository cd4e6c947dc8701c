/*
 * Packet for PASSENGER_CURRENT_LOCATION; parse hands parseAs the full generic type
 * BaseServiceMsg<PassengerLocation>.
 */
package location

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.PassengerLocation
import java.lang.reflect.Type

/** The passenger's shared position (event PASSENGER_CURRENT_LOCATION). */
class PassengerLocationPacket(entity: BaseServiceMsg<PassengerLocation>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<PassengerLocation>? = parseAs(TYPE)

    private companion object {
        // The TypeToken subclass keeps the PassengerLocation type argument that erasure would drop
        // from a class literal.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<PassengerLocation>>() {}.type
    }
}
