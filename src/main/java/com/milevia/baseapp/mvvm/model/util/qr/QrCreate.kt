/*
 * Draws a payment QR code into an ImageView on the main dispatcher. payJob is shared, so each new
 * request cancels the previous render first.
 */
package com.milevia.baseapp.mvvm.model.util.qr

import android.graphics.Color
import android.widget.ImageView

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.SizeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qrcode.QrEncoder

//二维码
object QrCreate {
    var payJob: Job? = null
    fun createPayQRCode(
        content: String,
        ivCode: ImageView,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
    ) {
        // A pending earlier render is cancelled so it cannot replace the newer image.
        payJob?.cancel()
        payJob = lifecycleCoroutineScope.launch(Dispatchers.Main) {
            val bitmap = QrEncoder.encode(content, SizeUtils.dp2px(310f), Color.BLACK)
            ivCode.setImageBitmap(bitmap)
        }
    }
}
