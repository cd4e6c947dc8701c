/*
 * Models an IM message response: code, msg and success sit beside a Data payload, which holds one
 * page of Msg entries and the Page counters for that page, and each Msg nests its Content. Nested
 * Data and Page inside ImMsgBean take precedence over the package-level types of the same names.
 */
package com.milevia.baseapp.mvvm.model.data.bean.im

import java.util.ArrayList

/**
 * im消息返回bean
 */
data class ImMsgBean(
    var code: Int,
    var data: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var list: ArrayList<Msg>,
        var page: Page
    ) {
        /**
         * A single chat message; its message_id is repeated inside Content.
         */
        data class Msg(
            var chat_id: String,
            var content: Content,
            var is_ack: Boolean,
            var message_id: String,
            var msg_type: Int,
            var msg_type_name: String,
            var receiver: String,
            var send_time: Long,
            var sender: String,
            var sender_type: Int,
            var sender_type_name: String,
            var status: Boolean
        ) {
            data class Content(
                var message_id: String,
                var text: String
            )
        }

        /**
         * Resolves as Page for the list above in place of the package-level Page.
         */
        data class Page(
            var page_num: Int,
            var page_size: Int,
            var pages: Int,
            var total: Int
        )
    }
}
