/*
 * Screen where the driver confirms a passenger's phone number before a trip. It works inside
 * either a MapActivity or any other host, which it casts to ConversationActivity. Setup refreshes
 * the order through the host's orderStartViewModel, fills the box with the first two digits of
 * passenger_end_phone, and opens the keyboard. A TextWatcher keeps those two digits from being
 * deleted. Once the text reaches four characters, it sends the number, the host's location and the
 * order to verifyPassenger with two callback objects. Leaving through the back button or stopping
 * the fragment clears the busy flag in TakingOrderService.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.milevia.baseapp.databinding.FragmentMapOrderVerifyPhoneNumberBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.InputBoxView
import logging.Logger
import presenter.BaseActivityPresenter
import views.ViewUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * 用于验证乘客手机号的界面。
 */
class OrderVerifyPhoneNumberFragment :
    BaseDbFragment<BaseViewModel, FragmentMapOrderVerifyPhoneNumberBinding>() {
    /**
     * Presenter bound into the layout through setFragment; it is created in initView.
     */
    var activityHelper: ActivityHelper? = null

    /**
     * Same InputBoxView as mDatabind.phoneInput, kept so the callbacks and watcher can reach it;
     * it is null until initView runs.
     */
    var phoneInput: InputBoxView? = null

    override fun initData() {
        super.initData()
        // A click listener on the root layout absorbs taps on empty space.
        mDatabind?.rootLayout?.setOnClickListener { onEmptyClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The helper must exist before setFragment so the layout binds a non-null presenter.
        activityHelper = ActivityHelper(mActivity)
        mDatabind?.setFragment(activityHelper)
        mDatabind?.toolBar?.run {
            setStatuesBarHeight(this, true)
            leftNavOnClick(this@OrderVerifyPhoneNumberFragment::onLeftNavClick)
        }
        phoneInput = mDatabind?.phoneInput

        // Register the prefill request and the watcher before showing the fee.
        bindInputListener()

        // The fee comes from the host's current order, which may be null; showDispatchFee then
        // hides the fee row.
        showDispatchFee(
            when (mActivity) {
                is MapActivity -> {
                    (mActivity as MapActivity).mOrderInfo
                }
                else -> {
                    (mActivity as ConversationActivity).orderInfo
                }
            }
                ?.dispatch_amount
        )
    }

    fun bindInputListener() {
        when (mActivity) {
            is MapActivity -> {
                (mActivity as MapActivity).apply {
                    // Nothing is requested when the host has no order yet, so the box stays empty.
                    mOrderInfo?.let { orderInfo ->
                        orderStartViewModel.getDrivingOrder(
                            orderInfo.order_no,
                            {
                                setOrderInfo(it)
                                // On success the refreshed order is stored in the host first, then
                                // its first two phone digits go into the box with the cursor after
                                // them.
                                it.passenger_end_phone.substring(0, 2)?.run {
                                    phoneInput?.setText(this)
                                    phoneInput?.setSelection(2)
                                    phoneInput?.let { KeyboardUtils.showSoftInput(it) }
                                }
                            },
                            {

                            }
                        )
                    }
                }
            }
            else -> {
                (mActivity as ConversationActivity).apply {
                    orderInfo?.let { orderInfo ->
                        orderStartViewModel.getDrivingOrder(
                            orderInfo.order_no,
                            {
                                updateOrderInfo(it)
                                it.passenger_end_phone.substring(0, 2)?.run {
                                    phoneInput?.setText(this)
                                    phoneInput?.setSelection(2)
                                    phoneInput?.let { KeyboardUtils.showSoftInput(it) }
                                }
                            },
                            {

                            }
                        )
                    }
                }
            }
        }

        // State shared by the watcher's callbacks: str is the last two-character text seen, and
        // shortened means such a text has existed.
        var str = ""
        var shortened = false

        mDatabind?.phoneInput?.addTextChangedListener(object : TextWatcher {
            // This branch records the text whenever a change starts from exactly two characters,
            // whether the user is deleting or typing the third digit.
            override fun beforeTextChanged(
                cs: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = if (cs != null && cs.length == 2) {
                str = cs.toString()
                shortened = true
            } else {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            // Example: with "13" prefilled, deleting one digit gives length 1 with shortened true,
            // so "13" is restored. The nested setText runs this watcher again at length 2, where
            // neither branch matches.
            override fun afterTextChanged(cs: Editable?) {
                cs?.apply {

                    val length = length


                    when {
                        // 已预填前两位后不允许再删掉它们
                        length < 2 && shortened -> {
                            phoneInput?.setText(str)
                            phoneInput?.setSelection(2)
                            // Return here so a restored text never reaches the length check.
                            return
                        }
                        // Exactly four characters starts verification; lengths 3 or 5 and above do
                        // nothing.
                        length == 4 -> {
                            Logger.debug(
                                "stackFragmentPush${
                                    OrderStatus
                                        .companion.fromEventId(OrderStatus.SHOW_VERIFY_PASSED.eventId)
                                        .msg
                                }"
                            )
                            verifyPhoneNumber(this)
                        }
                    }
                }
            }

        })
    }


    /**
     * 验证乘客手机号
     */
    private fun verifyPhoneNumber(phone: Editable) {
        // The order is kept in an AtomicReference so the same holder can be passed to the callback
        // object built below.
        val orderInfoRef = AtomicReference<OrderInfo?>()
        orderInfoRef.set(
            when (mActivity) {
                is MapActivity -> (mActivity as MapActivity).mOrderInfo
                else -> (mActivity as ConversationActivity).orderInfo
            }
        )
        val location = when (mActivity) {
            is MapActivity -> (mActivity as MapActivity).mViewModel.validLocation
            else -> (mActivity as ConversationActivity).mViewModel.validLocation
        }
        val viewModelRef = AtomicReference<RequestOrderStartViewModel?>()
        val viewModel = when (mActivity) {
            is MapActivity -> (mActivity as MapActivity).orderStartViewModel
            else -> (mActivity as ConversationActivity).orderStartViewModel
        }
        viewModelRef.set(viewModel)
        val orderInfo = orderInfoRef.get()
        // The request is skipped without any message when the order, the location or the view
        // model is null.
        if (orderInfo != null && location != null && viewModel != null) {
            viewModel.verifyPassenger(
                orderInfo.order_no,
                phone.toString(),
                location.longitude.toString(),
                location.latitude.toString(),
                orderInfo.business_type,
                OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x1(viewModelRef, orderInfo, this),
                OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x2(orderInfoRef, this)
            )
        }
    }


    override fun onStop() {
        super.onStop()
        // Stopping the fragment clears the busy flag in the same way the back button does.
        TakingOrderService.setOrderBusy(false)
    }

    /**
     * [mDatabind.rootLayout]的单击事件，用于消费掉点击事件
     */
    fun onEmptyClick(view: View?) = Unit

    /**
     * [mDatabind.toolBar] 返回键的单击事件，回到上一级的界面
     */
    private fun onLeftNavClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Clear the busy flag before leaving. A MapActivity host gets a simulated back-key
        // release; any other host removes this fragment directly.
        TakingOrderService.setOrderBusy(false)
        when (mActivity) {
            is MapActivity -> (mActivity as MapActivity).handleBackKey(
                KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
            )
            else -> {
                (mActivity as ConversationActivity).removeVerifyPhoneFragment()
            }
        }

    }


    /**
     * 绑定到布局中的辅助对象
     */
    inner class ActivityHelper(mActivity: Activity) : BaseActivityPresenter(mActivity)


    /**
     * fee is in hundredths. Example: 1250 shows as 调度费12.50元, and 1200 formats as "12.00" and
     * then, with ".00" stripped, as 调度费12元. For null or 0 the left layout is hidden; null also
     * leaves the title unchanged.
     */
    fun showDispatchFee(fee: Int?) {
        Logger.debug("setFee ${fee}")
        mDatabind?.leftLayout?.let { ViewUtils.setVisible(it, (fee ?: 0) > 0) }

        fee?.let {
            mDatabind?.titleText?.text =
                "调度费${"%.02f".format(it / 100.0).replace(".00", "")}元"
        }
    }
}
