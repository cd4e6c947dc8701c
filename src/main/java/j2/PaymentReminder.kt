package j2

import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.model.util.record.RecordUploadUtil

/** The trip recording while the map screen waits for the passenger's payment. */
object PaymentReminder {

    /** Waiting for the payment of [orderNo]: the recordings belong to that order. */
    @JvmStatic
    fun start(orderNo: String) {
        RecordUploadUtil.setCurrentOrderNo(orderNo)
    }

    /** The map screen is back in front: the recorder picks up a permission granted in the settings. */
    @JvmStatic
    fun resume() {
        RecordManager.getInstance().onResume()
    }
}
