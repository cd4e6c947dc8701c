/*
 * Base activity that sets up view and ViewModel in a fixed order in onCreate: the subclass's
 * binding root becomes the content view, the ViewModel is created from the type argument, its
 * loading events are tied to showLoading and dismissLoading, and only then do initView and
 * createObserver run. Both hooks can therefore use mViewModel and the binding.
 */
package com.milevia.basecomponent.base.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass

/**
 * ViewModel Activity 基类
 *
 * ViewModel 由第一个是 [BaseViewModel] 子类的泛型实参创建，界面由子类的 Binding 提供。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** 创建 Binding 并返回它的根视图，作为 Activity 的内容 */
    protected abstract fun initDataBind(): View

    abstract fun initView(savedInstanceState: Bundle?)

    /** 创建 LiveData 观察者 */
    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initDataBind())
        // mViewModel is assigned only here, so reading it inside initDataBind would throw for an
        // uninitialized lateinit.
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * ViewModelProvider(this) scopes the instance to this activity, so it survives configuration
     * changes.
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(findGenericClass<VM>(this, BaseViewModel::class.java))

    /** 注册 mViewModel 的加载框事件 */
    private fun registerUiChange() {
        addLoadingObserve(mViewModel)
    }

    /**
     * 让其他 ViewModel 的请求也能显示/隐藏本页面的加载框
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // A null message falls back to the default text; observers stop with this activity's
        // lifecycle.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it ?: "请求网络中...") }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
