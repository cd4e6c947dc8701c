package dispatch

import base.ImPacket
import com.milevia.webservice.entity.DispatchOrderEntity
import java.lang.reflect.Type

/** An order status pushed by the platform (event ORDER_DISPATCH). */
class OrderDispatchPacket(entity: DispatchOrderEntity?, json: String?) : ImPacket(entity, json) {

    fun parse(): DispatchOrderEntity? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = DispatchOrderEntity::class.java
    }
}
