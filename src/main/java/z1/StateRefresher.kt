package z1

import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil

/** Brings the home screen's link state up to date when it comes back in front. */
object StateRefresher {

    /** Checks the order link and reconnects it when it dropped while the screen was away. */
    @JvmStatic
    fun refresh() {
        WebSocketUtil.checkConnectionState()
    }
}
