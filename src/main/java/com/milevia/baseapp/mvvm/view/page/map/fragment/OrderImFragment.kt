/*
 * Shows the in-app chat for the current order, reading the order info and view models from the
 * host MapActivity. createObserver first loads common phrases and then the order detail. Only
 * after both succeed does it set up the chat view, using messages already held in eventBus. If the
 * phrase request fails, chat may still be set up without phrases when ApiConfig allows default
 * data. Later changes to imOrderMsgListLiveData refresh the view, and the view is released when
 * the fragment's view is destroyed.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.os.Bundle
import android.view.KeyEvent
import com.milevia.baseapp.databinding.FragmentMapOrderToImBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.StateIMViewModel
import com.milevia.driver.R
import app.common.ToastHelper
import debug.DebugLog
import logging.Logger
import app.net.ApiConfig

class OrderImFragment : BaseDbFragment<StateIMViewModel, FragmentMapOrderToImBinding>() {

    override fun createObserver() {
        super.createObserver()
        (mActivity as MapActivity).orderStartViewModel.imCommonPhrase({
            val imPhraseList = it.data.list
            (mActivity as MapActivity).mOrderInfo?.order_no?.let { orderNo->
                (mActivity as MapActivity).orderStartViewModel.getOrderDetail(orderNo, {
                    // An empty list is used when the bus holds no messages yet; the last flag is
                    // true only while order_state is below 55.
                    mDatabind?.imView?.setupChat(mActivity, R.layout.item_im,
                    orderNo, eventBus.imOrderMsgListLiveData.value ?: ArrayList(),imPhraseList,it.order_state < 55)
                }, {

                })
            }
        },{
            DebugLog.w("${it.errorMsg}")
            // When default data is not allowed, a phrase failure leaves the chat view unset.
            if (ApiConfig.shouldShowDefault()) {
                ToastHelper.showToast("后台没有数据，展示默认的数据")
                (mActivity as MapActivity).mOrderInfo?.order_no?.let { orderNo ->
                    mDatabind?.imView?.setupChat(mActivity, R.layout.item_im,
                        orderNo,eventBus.imOrderMsgListLiveData.value ?: ArrayList())
                }
            }
        })
        eventBus
            .imOrderMsgListLiveData
            .observe(this) {
                // A missing order number is passed as an empty string.
                mDatabind?.imView?.updateMessages(it, (mActivity as MapActivity).mOrderInfo?.order_no ?: "")
            }
    }

    override fun initData() {
        super.initData()
        (mActivity  as MapActivity).apply {
            // This runs only when the host has order info; both callbacks are empty, so nothing
            // here updates the view directly.
            this.mOrderInfo?.let { orderInfo->
                orderStartViewModel.queryImMsg(orderInfo.order_no,{

                },{

                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setPresenter(ImPresenter())
        mDatabind?.toolbarBinding?.toolbar?.apply {
            setStatuesBarHeight(this, true)
            setTitle((if (mActivity  as? MapActivity != null) "尾号" else "尾号")+(mActivity  as MapActivity).mOrderInfo?.passenger_end_phone())
            leftNavOnClick {
                (mActivity as MapActivity).handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            rightNavOnClick {
                (mActivity as MapActivity).clickCallPhoneToPassenger()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        try {
            // Release errors are logged so that super.onDestroyView still runs.
            mDatabind?.imView?.release()
        }catch (e : Exception) {
            Logger.error(e.message)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Errors from showing phrases are swallowed silently.
            mDatabind?.imView?.showPhrases()
        }catch (e : Exception) {

        }
    }

    inner class ImPresenter {

    }
}
