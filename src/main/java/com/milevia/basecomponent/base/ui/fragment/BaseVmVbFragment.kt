/*
 * Creates the fragment's view by inflating the ViewBinding class resolved from the VB type
 * argument, keeping the binding in mViewBind and returning its root view.
 */
package com.milevia.basecomponent.base.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass
import com.milevia.basecomponent.ext.inflateBinding

/**
 * 带 ViewBinding 的 ViewModel Fragment 基类
 *
 * [mViewBind] 由泛型实参 VB 的 `inflate(LayoutInflater, ViewGroup, boolean)` 创建。
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    /**
     * Assigned only in initDataBind; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: VB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBind = inflateBinding(findGenericClass<VB>(this, ViewBinding::class.java), inflater, container, false)
        return mViewBind.root
    }
}
