/*
 * Base fragment that builds its view from the subclass binding, creates the ViewModel in
 * onViewCreated, then runs initView, createObserver, the loading-event wiring and initData in that
 * order. The first onResume after each view creation schedules lazyLoadData on the main thread
 * after lazyLoadTime milliseconds; a pending call is dropped when the view is destroyed, and a new
 * view starts the cycle again.
 */
package com.milevia.basecomponent.base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.findGenericClass

/**
 * ViewModel Fragment 基类（[BaseVmDbFragment] 与 [BaseVmVbFragment] 的共同父类）
 *
 * ViewModel 由第一个是 [BaseViewModel] 子类的泛型实参创建；第一次可见后延迟 [lazyLoadTime] 调用 [lazyLoadData]。
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    /** 是否还没有懒加载过 */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    /** 创建 Binding 并返回它的根视图 */
    protected abstract fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initView(savedInstanceState: Bundle?)

    /** 创建 LiveData 观察者 */
    abstract fun createObserver()

    /** 懒加载 */
    abstract fun lazyLoadData()

    /** Fragment 执行 onViewCreated 后触发 */
    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** 懒加载延迟时间（毫秒） */
    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initDataBind(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment returning from the back stack with a fresh view
        // lazy-loads again.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // With the default 300 the load runs about 0.3 s after the first resume, and is
            // skipped if the view is gone by then.
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Removing all callbacks cancels a lazy load still waiting on the handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to the fragment, so it outlives a destroyed and
     * recreated view.
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(findGenericClass<VM>(this, BaseViewModel::class.java))

    /**
     * 让 ViewModel 的请求显示/隐藏本页面的加载框
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // viewLifecycleOwner is only available while the view exists, so calling this before
        // onCreateView returns or after onDestroyView throws.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it ?: "请求网络中...") }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }
}
