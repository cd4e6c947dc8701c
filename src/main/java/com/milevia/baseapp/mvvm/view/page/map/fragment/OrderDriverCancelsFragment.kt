/*
 * Fragment for a cancelled order that binds a click-action presenter, a request view model and the
 * toolbar into its data-binding layout. The request view model does not come from the default
 * delegate. It is built through OrderDriverCancelsStoreProvider wrapping
 * OrderDriverCancelsFragmentProvider(this), which returns this fragment's own ViewModelStore.
 * initView does the binding only when mDatabind is non-null.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import presenter.BaseActivityPresenter
import com.blankj.utilcode.util.LogUtils
import com.milevia.baseapp.databinding.FragmentMapOrderDriverCancelsBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateOrderCancelsViewModel

/**
 * 订单取消fragment
 */
class OrderDriverCancelsFragment : BaseDbFragment<StateOrderCancelsViewModel, FragmentMapOrderDriverCancelsBinding>() {

    /**
     * The view model is created on first access, here in initView. Because the store comes from
     * this fragment, the instance lives only as long as this fragment's store.
     */
    val orderDetailsViewModel: RequestOrderDetailsViewModel by createViewModelLazy(
        viewModelClass = RequestOrderDetailsViewModel::class,
        storeProducer = OrderDriverCancelsStoreProvider(OrderDriverCancelsFragmentProvider(this))
    )

    override fun initData() {
        super.initData()
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        /**绑定一个点击事件的类**/
        this.mDatabind?.let {
            it.setCancelsActions(DriverRatingHandler(mActivity))
        }

        this.mDatabind?.let {
            it.setRequestViewModel(orderDetailsViewModel)
        }

        /**绑定工具栏信息**/
        mDatabind?.toolbarBinding?.toolbar?.let {
            it.setTitle("行程信息")
            setStatuesBarHeight(it, true)
            it.leftNavOnClick { }
        }
    }

    /**
     * 点击事件类
     */
    inner class DriverRatingHandler(mActivity: Activity) : BaseActivityPresenter(mActivity) {

        /**
         * 司机评价
         */
        fun showDriverRating(selected: Boolean) {
            LogUtils.d("司机评价$selected")
        }

    }
}
