/*
 * Shows a screen with two vehicle-binding status entries and a button that opens the scanner.
 * initView wires the binding, toolbar back navigation and bottom button, then fetches the status
 * list. The list is split by location into two LiveData events on mViewModel. The item click
 * handlers later read those same events back to decide whether to open BindScanDetailActivity with
 * the entry's code_url. The list is fetched again in onRestart, so coming back to this screen
 * refreshes both entries.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.milevia.baseapp.databinding.ActivityBindScanBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.bindScan.VehicleBindStatus
import com.milevia.baseapp.mvvm.viewmodel.RequestScanViewModel
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel

class BindScanActivity : BaseDbActivity<ScanViewModel, ActivityBindScanBinding>() {

    private val requestViewModel: RequestScanViewModel by viewModels()
    companion object {
        @JvmStatic
        fun onScanClick(activity: BindScanActivity,view: View) {
            ScanActivity.start(activity)
        }
        @JvmStatic
        fun onBackClick(activity: BindScanActivity,view: View) {
            activity.finish()
        }
        fun start(mActivity: Activity) {
            val intent = Intent(mActivity, BindScanActivity::class.java)
            mActivity.startActivity(intent)
        }
    }
    fun initData() {
        mDatabind.bottomButtonView.bindButton("扫码绑定", { onScanClick(this@BindScanActivity,it) })
        requestScanVehicleBindStatusList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setViewModel(mViewModel)
        mDatabind?.setCallback(ItemClickHandler())
        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            leftNavOnClick { onBackClick(this@BindScanActivity,it) }
        }
        initData()

    }

    // location 1 feeds the first status item, location 2 the second
    fun requestScanVehicleBindStatusList(){
        requestViewModel.requestScanVehicleBindStatusList {
            // A null list posts nothing, so both items keep their previous values. Entries with
            // any other location are ignored, and if two entries share a location the later one
            // wins.
            it?.forEach {vehicleBindStatus->
                when(vehicleBindStatus.location){
                    1 -> {
                        mViewModel?.bindStatusEvent?.postValue(vehicleBindStatus)
                    }
                    2 -> {
                        mViewModel?.bindResultEvent?.postValue(vehicleBindStatus)
                    }
                }
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        // Runs when the user returns from the scanner or detail screen, so binding changes made
        // there show up here.
        requestScanVehicleBindStatusList()
    }

    inner class ItemClickHandler {
        fun onFirstItemClick() {
            // Reads back the value the status request last posted. Before the first response it is
            // null and the click does nothing; the detail screen opens only when flag is true.
            val vehicleBindStatus=mDatabind?.viewModel?.bindStatusEvent?.value
            vehicleBindStatus?.let {
                if(it.flag){
                    BindScanDetailActivity.start(this@BindScanActivity,it.code_url)
                }
            }


        }

        fun onSecondItemClick() {
            val vehicleBindStatus=mDatabind?.viewModel?.bindResultEvent?.value
            vehicleBindStatus?.let {
                if(it.flag){
                    BindScanDetailActivity.start(this@BindScanActivity,it.code_url)
                }
            }

        }
    }

}
