/*
 * Logs each JPush operation result under one tag, and none of the handlers read their context
 * argument. getInstance returns the object itself, so Java callers reach the singleton through it.
 */
package pushhelper

import android.content.Context
import cn.jpush.android.api.JPushMessage
import logging.Logger

/** Receives the results of JPush's alias, tag and mobile-number operations and logs them. */
object PushResultHandler {

    private const val TAG = "PushResultHandler"

    @JvmStatic
    fun getInstance(): PushResultHandler = this

    fun onAliasResult(context: Context, message: JPushMessage?) {
        // The message goes into the log as it is, which shows as "null" when JPush delivers none.
        Logger.info(TAG, "alias result: $message")
    }

    fun onTagResult(context: Context, message: JPushMessage?) {
        Logger.info(TAG, "tag result: $message")
    }

    fun onCheckTagResult(context: Context, message: JPushMessage?) {
        Logger.info(TAG, "check tag result: $message")
    }

    fun onMobileNumberResult(context: Context, message: JPushMessage?) {
        Logger.info(TAG, "mobile number result: $message")
    }
}
