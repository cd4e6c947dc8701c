/*
 * Adds data binding to the base activity: the DB type argument picks the binding class, inflated
 * with the activity's inflater and given this activity as lifecycle owner so LiveData used in the
 * layout updates it.
 */
package com.milevia.basecomponent.base.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass
import com.milevia.basecomponent.ext.inflateBinding

/**
 * 带 DataBinding 的 ViewModel Activity 基类
 *
 * [mDatabind] 由泛型实参 DB 的 `inflate(LayoutInflater)` 创建。
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind(): View {
        mDatabind = inflateBinding(findGenericClass<DB>(this, ViewDataBinding::class.java), layoutInflater)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
