/*
 * Carries an order-hall push message. parse hands the base class's parseAs the full generic type
 * BaseServiceMsg<NewOrderEntity>.
 */
package order

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.NewOrderEntity
import java.lang.reflect.Type

/** An order offered in the order hall (event DRIVER_ORDER_HALL_PUSH). */
class OrderHallPushPacket(entity: BaseServiceMsg<NewOrderEntity>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<NewOrderEntity>? = parseAs(TYPE)

    private companion object {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<NewOrderEntity>>() {}.type
    }
}
