/*
 * Carries an order-removal message. parse hands the base class's parseAs the full generic type
 * BaseServiceMsg<RemoveOrderEntity>.
 */
package order

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.RemoveOrderEntity
import java.lang.reflect.Type

/** An order taken off the order hall (event ORDER_REMOVE). */
class OrderRemovePacket(entity: BaseServiceMsg<RemoveOrderEntity>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<RemoveOrderEntity>? = parseAs(TYPE)

    private companion object {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<RemoveOrderEntity>>() {}.type
    }
}
