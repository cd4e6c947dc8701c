package task

import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil

/** The app's background work that belongs to a logged-in driver. */
object TaskManager {

    /** Back at the login screen: the periodic requests and the order link's timers and uploads stop. */
    @JvmStatic
    fun stopAll() {
        RegularlyObtainDataUtil.stopJob()
        WebSocketUtil.resetConnection()
    }
}
