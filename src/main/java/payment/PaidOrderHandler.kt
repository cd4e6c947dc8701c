package payment

import com.milevia.baseapp.mvvm.model.util.record.RecordManager

/** What follows an order the driver confirmed as paid: the trip is over, so its recording ends and is uploaded. */
object PaidOrderHandler {

    @JvmStatic
    fun onPaid() {
        RecordManager.getInstance().stopRecordingManually()
    }
}
