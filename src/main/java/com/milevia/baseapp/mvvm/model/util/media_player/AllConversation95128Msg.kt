/*
 * Keeps an in-memory cache of conversation messages keyed by their order number, shared across the
 * process through a singleton object. Callers queue add, remove or clear requests through
 * addOrClearOrRemove, which applies them later on a background coroutine, so a read right after
 * the call may not see the change yet. Each queued request runs while holding a lock on the
 * object. getOldConversationMsg reads the cache to prefer a stored copy over the message passed
 * in.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.webservice.entity.ConversationMsg
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AllConversation95128Msg {

    @Volatile
    private var conversationMsgs: ConcurrentHashMap<String, ConversationMsg> = ConcurrentHashMap<String, ConversationMsg>()
    var clearOperation = "clear"
    var removeOperation = "remove"
    var addOperation = "add"


     /**
      * Returns at once. The operation is matched by string equality against the three operation
      * fields, and any other string does nothing.
      */
     fun addOrClearOrRemove(conversationMsg: ConversationMsg?, operation: String) {
        GlobalScope.launch(Dispatchers.Default) {
            runOperation(conversationMsg, operation)
        }
    }


    private fun runOperation(conversationMsg: ConversationMsg?, operation: String){
        synchronized(this)
        {
            // Add and remove need a non-null order number, but clear runs even when the message is
            // null.
            if (operation == clearOperation ||
                conversationMsg?.msg?.order_no != null){  //判断是否空


                if (operation == addOperation) {
                    putConversationMsg(conversationMsg!!)
                    log("safeAddOrClearOrRemove add ${conversationMsg.msg.order_no}")
                } else if (operation == removeOperation) {
                    // 只剩最后一条时不删除
                    if (conversationMsgs.size>1)
                    {
                        removeConversationMsg(conversationMsg!!.msg.order_no)
                    }
                    log("safeAddOrClearOrRemove remove ${conversationMsg!!.msg.order_no}")
                } else if (operation == clearOperation) {
                    clearAll()
                    log("safeAddOrClearOrRemove clear ")
                }
            }
        }
    }


    fun putConversationMsg(conversationMsg: ConversationMsg) {
        // Replacing an entry under the same order number posts the new message to the event bus,
        // while a first insert posts nothing.
        val oldInfo = conversationMsgs.put(conversationMsg.msg.order_no, conversationMsg)
        if (oldInfo != null) {
            log("存在数据，发生更新")
            eventBus.conversationLiveData.postValue(conversationMsg)
        }
    }


    /***
     * 按订单号取已保存的数据，没有则返回传入的数据
     */
    fun getOldConversationMsg(conversationMsg: ConversationMsg) :ConversationMsg
    {
        val oldConversationMsg = conversationMsgs[conversationMsg.msg.order_no]
        if (oldConversationMsg != null) {
            log("getConversationMsg 存在数据 -》使用新的${oldConversationMsg.msg.start_point_name}")
        } else {
            log("getConversationMsg 存在数据 -》不存在，使用老的 ${conversationMsg.msg.start_point_name}")
        }
        return  oldConversationMsg ?: conversationMsg
    }



    fun removeConversationMsg(order_no: String) {
        conversationMsgs.remove(order_no)
    }

     // 日志输出已关闭
     fun log(msg: String)
     {
     }

    fun clearAll() {
        conversationMsgs.clear()
    }
}
