/*
 * Shows an order's chat history in a read-only chat view, with a toolbar whose left button goes
 * back and whose right button calls the passenger. The order is read from the fragment arguments,
 * and its order number drives two separate requests: one for common phrases, which sets up the
 * chat, and one for stored messages, which fills it. The chat view is released when the view is
 * destroyed and shows its phrases again on each resume.
 */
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
import v3.NavigationHelper

class  DetailsImFragment : BaseDbFragment<StateIMViewModel, FragmentMapDetailToImBinding>() {


    private var orderDetailInfo: OrderDetailInfo? = null

    /**
     * Order requests go through a second view model, kept in this fragment's own view model store.
     */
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
        // If the argument is missing, orderDetailInfo stays null. A value of another type would
        // make the cast throw.
        val order = arguments?.get(MyOrderFragment.getKey())
        if (order != null) {
            orderDetailInfo = order as OrderDetailInfo
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Without an order, "0" is used as the order number for both requests.
        val order = orderDetailInfo?.order_no ?: "0"
        orderViewModel.imCommonPhrase(
            success = { result ->
                mDatabind?.imView?.setupChat(
                    mActivity, R.layout.item_im,
                    orderNo = order,
                    msgList = eventBus.imOrderMsgListLiveData.value ?: arrayListOf(),
                    commonPhrasesList = result.data.list,
                    enableSend = false
                )
            },
            error = {
                DebugLog.w("${it.errorMsg}")
                if(ApiConfig.isDebug()){
                    // Only in debug builds, the chat is set up without phrases, using the order
                    // number held by the hosting MapActivity.
                    ToastHelper.instance.showToast("后台没有数据，展示默认的数据")
                    (mActivity as MapActivity).mOrderInfo?.order_no?.let {
                        mDatabind?.imView?.setupChat(
                            mActivity, R.layout.item_im, it,
                            eventBus.imOrderMsgListLiveData.value ?: arrayListOf(),
                            enableSend = false
                        )
                    }
                }
            }
        )
        // This request does not wait for the phrase request, so either one may finish first.
        orderViewModel.queryImMsg(order) {
            mDatabind?.imView?.updateMessages(
                it.data.list,
                orderNo = order
            )
        }



    }


    private fun onBackClick(view: View) {
        // Inside MapActivity, the back click is handed to its key handling as a back-key release.
        // Elsewhere, the navigation controller goes up one destination.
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
        // The order number may be null here. On success the returned number is dialled; on failure
        // a toast is shown.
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
        // Release errors are logged rather than rethrown, so super.onDestroyView still runs.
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
