/*
 * Shows the bind details for one QR code, passed in the "qrcode" extra by start. On every onResume
 * the extra is read again and the details are requested, with the result posted to bindDetailEvent
 * for the layout. The toolbar back arrow and shadowLayout both close the screen. statusText opens
 * the scanner and closes this screen, so it is not left beneath the scanner.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.milevia.baseapp.databinding.ActivityBindScanDetailBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestScanViewModel
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel

class BindScanDetailActivity : BaseDbActivity<ScanViewModel, ActivityBindScanDetailBinding>() {

    private val requestViewModel: RequestScanViewModel by viewModels()
    private var qrCode:String=""
    companion object {
        @JvmStatic
        fun onBackClick(activity: BindScanDetailActivity, view: View) {
            activity.finish()
        }
        @JvmStatic
        fun onCloseClick(activity: BindScanDetailActivity, view: View) {
            activity.finish()
        }
        fun start(mActivity: Activity,qrcode:String) {
            var intent = Intent(mActivity, BindScanDetailActivity::class.java)
            intent.putExtra("qrcode",qrcode)
            mActivity.startActivity(intent)
        }
        @JvmStatic
        fun onScanAndFinishClick(activity: BindScanDetailActivity, view: View){
                // The scanner is started before finish, so it takes this screen's place and back
                // from the scanner returns to the previous screen.
                ScanActivity.start(activity)
                activity.finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            leftNavOnClick { onBackClick(this@BindScanDetailActivity,it) }
        }
        initListeners()
    }

    private fun initListeners() {
        mDatabind?.shadowLayout?.setOnClickListener {
            onCloseClick(this@BindScanDetailActivity,it)
        }

        mDatabind?.statusText?.setOnClickListener {
            onScanAndFinishClick(this@BindScanDetailActivity,it)
        }


    }

    override fun onResume() {
        super.onResume()
        // When the extra is missing, getStringExtra gives null and toString() turns it into the
        // text "null", which is still sent with the request.
        qrCode= intent.getStringExtra("qrcode").toString()
        // Runs on every resume, not only on creation, so the details are fetched again each time
        // the screen returns to the foreground.
        requestViewModel.requestScanVehicleQrcodeBoundDetails(qrCode){
            mViewModel?.bindDetailEvent?.postValue(it)
        }
    }
}
