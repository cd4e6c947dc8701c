/*
 * Implements a one-argument function type so it can be passed as a callback, with the QR code
 * fixed when each instance is constructed.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.scan

import com.milevia.basecomponent.network.EmptyData

//绑定码出错后，把返回结果和二维码交给ScanActivity处理
internal class ScanActivityUserOperationBindCodeErrorClosure3x2(
    private val activity: ScanActivity,
    private val qrcode: String
) : (EmptyData) -> Unit{

    override fun invoke(it: EmptyData) {
        // Pairs the incoming result with the stored QR code.
        activity.showBindCodeError(it, qrcode)
    }
}
