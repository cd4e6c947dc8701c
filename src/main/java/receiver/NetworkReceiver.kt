/*
 * Handles only CONNECTIVITY_ACTION and asks ConnectivityManager for the active network at that
 * moment.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.milevia.basecomponent.network.netstate.NetworkStateManager

/**
 * 网络变化广播：把当前是否联网写进 [NetworkStateManager.state]（只在变化时更新）
 */
class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        // A missing service or no active network counts as disconnected.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        val state = NetworkStateManager.instance.state
        // postValue may be called from any thread. Comparing first keeps observers from being
        // notified of an unchanged value.
        if (state.value != connected) {
            state.postValue(connected)
        }
    }
}
