/*
 * Adds view binding to the base activity: the VB type argument picks the binding class, inflated
 * with the activity's inflater, and its root becomes the content view; no lifecycle owner is set.
 */
package com.milevia.basecomponent.base.ui.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass
import com.milevia.basecomponent.ext.inflateBinding

/**
 * 带 ViewBinding 的 ViewModel Activity 基类
 *
 * [mViewBind] 由泛型实参 VB 的 `inflate(LayoutInflater)` 创建。
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun initDataBind(): View {
        mViewBind = inflateBinding(findGenericClass<VB>(this, ViewBinding::class.java), layoutInflater)
        return mViewBind.root
    }
}
