/*
 * Adds data binding to the base fragment, inflating the DB type argument into the container
 * without attaching it.
 */
package com.milevia.basecomponent.base.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass
import com.milevia.basecomponent.ext.inflateBinding

/**
 * 带 DataBinding 的 ViewModel Fragment 基类
 *
 * [mDatabind] 由泛型实参 DB 的 `inflate(LayoutInflater, ViewGroup, boolean)` 创建。
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mDatabind = inflateBinding(findGenericClass<DB>(this, ViewDataBinding::class.java), inflater, container, false)
        // The view lifecycle owner stops layout LiveData updates once the view is destroyed, even
        // while the fragment itself is kept.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }
}
