/*
 * Wraps a taking-status push with its raw JSON; parse asks parseAs for a
 * BaseServiceMsg<TakingStatus>.
 */
package dispatch

import base.ImPacket
import com.google.gson.reflect.TypeToken
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.TakingStatus
import java.lang.reflect.Type

/** The driver's order-taking state set by the platform (event TAKING_STATUS). */
class TakingStatusPacket(entity: BaseServiceMsg<TakingStatus>?, json: String?) : ImPacket(entity, json) {

    fun parse(): BaseServiceMsg<TakingStatus>? = parseAs(TYPE)

    private companion object {
        // A TypeToken subclass keeps the TakingStatus argument, which BaseServiceMsg::class.java
        // would lose to erasure.
        val TYPE: Type = object : TypeToken<BaseServiceMsg<TakingStatus>>() {}.type
    }
}
