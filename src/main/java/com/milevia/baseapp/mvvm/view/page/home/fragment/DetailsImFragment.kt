package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.milevia.baseapp.databinding.FragmentMapDetailToImBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateIMViewModel
import com.milevia.driver.R
import app.common.ToastHelper
import app.net.ApiConfig
import debug.DebugLog
import logging.Logger
import navigation.NavigationHelper

class  DetailsImFragment : BaseDbFragment<StateIMViewModel, FragmentMapDetailToImBinding>() {


    private var orderDetailInfo: OrderDetailInfo? = null

    private val viewModelDelegate =
        createViewModelLazy(RequestOrderStartViewModel::class, { viewModelStore })
    private val  orderViewModel get() = viewModelDelegate.value

    override fun initView(savedInstanceState: Bundle?) {

        readOrderFromArguments()

        mDatabind?.toolbarBinding?.toolbar?.run {
            setStatuesBarHeight(this, true)
            setTitle("历史消息")
            leftNavOnClick { onBackClick(it) }
            rightNavOnClick { onCallPassengerClick(it) }
        }
    }

    private fun readOrderFromArguments() {
        val order = arguments?.get(MyOrderFragment.KEY_ORDER)
        if (order != null) {
            orderDetailInfo = order as OrderDetailInfo
        }
    }

    override fun createObserver() {
        super.createObserver()
        val order = orderDetailInfo?.order_no ?: "0"
        orderViewModel.imCommonPhrase(
            onSuccess = { result ->
                mDatabind?.imView?.setupChat(
                    mActivity, R.layout.item_im,
                    msg_id = order,
                    receiveMsg = eventBus.imOrderMsgListLiveData.value ?: arrayListOf(),
                    phraseBean = result.data.list,
                    isAtBottom = false
                )
            },
            errCallback = {
                DebugLog.w("${it.errorInfo()}")
                if(ApiConfig.isDebug()){
                    ToastHelper.instance.showToast("后台没有数据，展示默认的数据")
                    (mActivity as MapActivity).orderInfo?.order_no?.let {
                        mDatabind?.imView?.setupChat(
                            mActivity, R.layout.item_im, it,
                            eventBus.imOrderMsgListLiveData.value ?: arrayListOf(),
                            isAtBottom = false
                        )
                    }
                }
            }
        )
        orderViewModel.queryImMessageWithCallback(order,onSuccess = {
            mDatabind?.imView?.updateMessages(
                it.data.list,
                msgId = order
            )
        })



    }


    private fun onBackClick(view: View) {
        if (mActivity is MapActivity) {
            (mActivity as MapActivity).handleBackKey(
                KeyEvent(
                    KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_BACK
                )
            )
        } else {
            NavigationHelper.findNavController(this).navigateUp()
        }
    }

    private fun onCallPassengerClick(view: View) {
        orderViewModel.getPhone("get_passenger_phone", orderDetailInfo?.order_no, {
            orderViewModel.callPhone(it, mActivity)
        }) {
            ToastHelper.instance.showToast("无法获取客服电话")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        try{
            mDatabind?.imView?.release()
        }catch (e:Exception){
            Logger.error(e.message)
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            mDatabind?.imView?.showPhrases()
        } catch (e: Exception) {

        }
    }
}
