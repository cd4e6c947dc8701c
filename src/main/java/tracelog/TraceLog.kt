package tracelog

import logging.Logger

/** Milestones of an order's handling, written to the app log under one tag. */
object TraceLog {

    private const val TAG = "TraceLog"

    @JvmStatic
    fun write(msg: String) {
        Logger.info(TAG, msg)
    }
}
