/*
 * Carries a new-order notice message. parse hands the base class's parseAs the full generic type
 * BaseServiceMsg<NewOrderNotice>.
 */
package order

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.NewOrderNotice
import java.lang.reflect.Type

/** Notice that a new order is waiting (event NEW_ORDER_NOTICE). */
class NewOrderNoticePacket(entity: BaseServiceMsg<NewOrderNotice>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<NewOrderNotice>? = parseAs(TYPE)

    private companion object {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<NewOrderNotice>>() {}.type
    }
}
