package recorder

import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.model.util.record.RecordUploadUtil

/** The trip recording as the payment screens drive it. */
object PaymentRecorder {

    /** The screen is back in front: the recorder picks up a permission the driver granted in the settings. */
    @JvmStatic
    fun resumeRecording() {
        RecordManager.getInstance().onResume()
    }

    /** The order whose payment is collected is the one the recordings belong to. */
    @JvmStatic
    fun bindOrder(orderNo: String?) {
        RecordUploadUtil.setCurrentOrderNo(orderNo)
    }
}
