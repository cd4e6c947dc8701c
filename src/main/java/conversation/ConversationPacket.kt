/*
 * Wraps a ConversationMsg push with its raw JSON; parse passes parseAs the plain ConversationMsg
 * class as the target type.
 */
package conversation

import base.ImPacket
import com.milevia.webservice.entity.ConversationMsg
import java.lang.reflect.Type

/** A 95128 phone-call order notice (event CONVERSATION). */
class ConversationPacket(entity: ConversationMsg?, json: String?) : ImPacket(entity, json) {

    fun parse(): ConversationMsg? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = ConversationMsg::class.java
    }
}
