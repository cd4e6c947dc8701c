/*
 * A chat panel that inflates view_im and shows a message list, a list of common phrases, an input
 * box and a send button. The input row sits at the bottom, and a cloned ConstraintSet moves it:
 * its bottom margin is set to the stored keyboard height for keyboard or phrase mode, and to 0
 * when closed. Sent text goes out through WebSocketUtil. A background coroutine then queries the
 * message history. updateMessages refills the same list the adapter was given. Read state works
 * two ways: markRead(position) queues positions, and markRead() uploads them, while updateMessages
 * also reports unread incoming messages. setupChat must run before sending or switching modes, and
 * release must run when the Activity is destroyed.
 */
package com.milevia.baseapp.mvvm.view.customView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.textfield.TextInputEditText
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.ReadMsgListBean
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.bean.im.Info
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.view.adapter.ImAdapter
import com.milevia.baseapp.mvvm.view.adapter.ImPhraseAdapter
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.driver.R

import debug.DebugLog

import logging.Logger

import app.common.SessionStore
import app.common.ToastHelper
import app.net.ApiConfig

import views.ViewUtils

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class ImView : ConstraintLayout {

    /**
     * Holds the pending history query after a send. sendQuickText leaves a running one in place,
     * onSendClick cancels and replaces it, and release cancels it.
     */
    var queryImMsgJob: Job? = null

    /**
     * This is the same list instance the ImAdapter receives in setupChat, so updateMessages
     * mutates it in place rather than reassigning it. After release it is null, and updates then
     * no longer store items.
     */
    @Volatile
    var mMsgList: ArrayList<ImMsgBean.Data.Msg>? = null
    var mActivity: Activity? = null
    /**
     * A stored value of 0 means no keyboard height has been measured yet. In that case showPhrases
     * opens the soft keyboard instead, so onKeyboardHeightChanged can record a real height.
     */
    var keyboardHeight: Int = SPUtils.getInstance().getInt("keyboardHeight", 0); /*键盘高度*/
    var mCommonPhrasesList: ArrayList<Info> = arrayListOf(
        Info("安达约车为您服务"), Info("安达约车为您服务"), Info("您好，我已经到达上车点"),
        Info("道路拥挤，正飞速赶来，请稍后"), Info("行程已结束，请对服务进行评价")
    ) /* 常用语 */
    /**
     * 1 means the keyboard mode is shown, so the switch button opens phrases next. 2 means the
     * phrase mode is shown, so the switch button reopens the keyboard.
     */
    var inputStatus: AtomicInteger = AtomicInteger(1); /*键盘状态*/

    /**
     * Set when the switch button is tapped. The keyboard then closes with height 0 while phrases
     * open, and this flag stops that close from collapsing the panel. Focusing or clicking the
     * input clears it again.
     */
    @Volatile
    var onCLick: Boolean = false
    var mOrderNo: String = "";
    /**
     * When false, both send paths show a toast and return before touching the socket.
     */
    var mEnableSend: Boolean = true;

    /**
     * Positions waiting to be uploaded as read. Being copy-on-write, the set lets uploadMarkedRead
     * remove entries while it iterates over it.
     */
    var markItemAsRead: CopyOnWriteArraySet<Int> = CopyOnWriteArraySet(); /*标记已读消息*/
    /**
     * Positions already examined by an upload. addMarkItemAsRead refuses to queue these again.
     */
    var markItemAsReadPass: HashSet<Int> = HashSet<Int>(); /*标记通过消息*/

    /**
     * Checked by updateMessages before it jumps to the last item. The query after a send sets it
     * back to true.
     */
    var scrollBottom = true;

    /**
     * 成员变量
     */
    var mView: View? = null
    var mKeyboardSwitch: ImageView? = null
    var imSendButton: Button? = null
    var inputMsg: TextInputEditText? = null
    var mTextInputEditText: ConstraintLayout? = null
    var constraintLayout: ConstraintLayout? = null
    var mConstraintSet1: ConstraintSet? = null
    /**
     * Cloned from the layout resource rather than the live view. The modes only change its bottom
     * margin for textInputEditTextRoot and reapply it.
     */
    var mConstraintSet2: ConstraintSet? = null
    var recyclerView: RecyclerView? = null
    var imCommonPhrasesRecyclerView: RecyclerView? = null

    /**
     * 构造方法
     */
    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout and binds views; the other two leave every view
     * field null, so the view calls do nothing. The views are looked up before the listeners are
     * attached, because those methods bind to the fields filled here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        keyboardHeight = SPUtils.getInstance().getInt("keyboardHeight", 0)
        mView = ViewGroup.inflate(context, R.layout.view_im, this)
        mConstraintSet1 = ConstraintSet()
        mConstraintSet2 = ConstraintSet()
        constraintLayout = mView?.findViewById(R.id.root_layout)
        mConstraintSet1?.clone(constraintLayout)
        mConstraintSet2?.clone(context, R.layout.view_im)
        mKeyboardSwitch = mView?.findViewById<ImageView>(R.id.imageView)
        imSendButton = mView?.findViewById<Button>(R.id.imSendButton)
        mTextInputEditText = mView?.findViewById(R.id.textInputEditTextRoot)
        inputMsg = mView?.findViewById(R.id.inputMsg)
        recyclerView = mView?.findViewById(R.id.recyclerView)
        imCommonPhrasesRecyclerView = mView?.findViewById(R.id.imCommonPhrasesRecyclerView)
        initListeners()
        bindInputListeners()
        mView?.findViewById<View>(R.id.scrollToPosition)?.setOnClickListener {
            onScrollToBottomClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Toggles by the current state: keyboard mode goes to phrases, and phrase mode goes to the
     * keyboard.
     */
    fun onKeyboardSwitchClick(view: View) {
        onCLick = true
        when (inputStatus.get()) {
            1 -> showPhrases()
            2 -> showKeyboard()
            else -> {}
        }

    }

    /**
     * Returns false so the RecyclerView still gets the touch and can scroll. Lifting a finger over
     * the list closes the input area.
     */
    fun onRecyclerTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
        }
        return false
    }

    /**
     * A nonzero height is saved for later runs. A height of 0 means the keyboard closed; unless
     * the close came from the switch button, the bottom margin drops to 0.
     */
    fun onKeyboardHeightChanged(height: Int) {
        logMsg("键盘高度$height")
        if (height != 0) {
            keyboardHeight = height
            SPUtils.getInstance().put("keyboardHeight", height)
        } else {
            if (!onCLick) {
                hideKeyboard()
            }
        }
    }

    fun onScrollToBottomClick(view: View) {
        scrollToBottom()
    }

    fun onMsgItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListeners() {
        mKeyboardSwitch?.setOnClickListener(this::onKeyboardSwitchClick)
        recyclerView?.setOnTouchListener(this::onRecyclerTouch)
        // 设置按钮点击监听器
        bindSendButton()
    }

    /**
     * 释放资源，当Activity销毁时调用
     */
    fun release() {
        recyclerView = null
        mMsgList = null
        if (mActivity != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(mActivity!!.window)
            mActivity = null
        }
        queryImMsgJob?.cancel()
        queryImMsgJob = null
        logMsg("关闭资源onDestroy")
    }

    /**
     * 注册键盘高度变化监听器
     *
     * @param act 当前Activity
     */
    fun registerKeyboardListener(act: Activity) {
        // 使用KeyboardUtils工具类注册键盘变化监听
        KeyboardUtils.registerSoftInputChangedListener(act) { height -> onKeyboardHeightChanged(height) }
    }

    /**
     * 处理标记为已读的逻辑
     * 根据传入的position，如果position非空则添加到已读标记中，否则上传已读标记的消息
     *
     * @param position 传入的消息项位置，可为空
     */
    @Synchronized
    fun markRead(position: Int? = null) {
        // 如果position非空，则添加到已读标记中，否则上传已读标记的消息
        if (null != position) addMarkItemAsRead(position) else uploadMarkedRead()
    }

    fun scrollToBottom() {
        recyclerView?.run {
            // For example, 5 items give position 4, and a missing adapter gives position 0. An
            // empty adapter gives -1.
            val itemCount = adapter?.itemCount ?: 1
            val position = itemCount - 1
            // The scroll is posted with a 10 ms delay, so it runs after the margin change and
            // adapter update that are already queued.
            postDelayed({
                scrollRecyclerToPosition(
                    this, position
                )
            }, 10)
            logMsg("scrollToPosition scrollToPosition $position")
        }
    }

    fun scrollRecyclerToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun showPhrases() {
        // The state is set to 2 before the check. If the height is unknown, showKeyboard resets it
        // to 1, so the next switch tap tries phrases again.
        inputStatus.set(2)
        if (keyboardHeight == 0) {
            logMsg("显示常用语,不显示，先显示键盘" + keyboardHeight)
            showKeyboard()
            return
        }
        mKeyboardSwitch?.setImageResource(R.drawable.im_ic_jp)
        constraintLayout?.run {
            TransitionManager.beginDelayedTransition(this)
        }
        // Keeps the input row raised by the keyboard height while the soft keyboard hides. This
        // frees the space below it for the phrase list.
        mConstraintSet2?.setMargin(R.id.textInputEditTextRoot, ConstraintSet.BOTTOM, keyboardHeight)
        mConstraintSet2?.applyTo(constraintLayout)
        KeyboardUtils.hideSoftInput(mActivity)
        logMsg("显示常用语" + keyboardHeight + " mActivity=null?" + (mActivity == null))
        scrollToBottom()
    }

    fun showKeyboard() {
        // Uses the same margin as phrase mode, so the input row does not move between the two
        // modes; only the icon and the soft keyboard change.
        inputStatus.set(1)
        mKeyboardSwitch?.setImageResource(R.drawable.im_ic_cyy)
        constraintLayout?.run {
            TransitionManager.beginDelayedTransition(this)
        }
        mConstraintSet2?.setMargin(R.id.textInputEditTextRoot, ConstraintSet.BOTTOM, keyboardHeight)
        mConstraintSet2?.applyTo(constraintLayout)
        inputMsg?.let {
            KeyboardUtils.showSoftInput(it)
        }
        logMsg("显示键盘")
        scrollToBottom()
    }

    /**
     * 上传标记为已读的消息列表
     *
     */
    fun uploadMarkedRead() {
        // Nothing is sent and nothing is marked when no positions are pending.
        if (markItemAsRead.isEmpty()) {
            logMsg("没有已读消息")
            return
        }
        recyclerView?.run {
            // Pending positions index into the adapter's data, so they must still match the
            // current list.
            val adapter = this.adapter as ImAdapter
            val data = adapter.data
            val readMsgListBean = ReadMsgListBean(mOrderNo, ArrayList())
            markItemAsRead.forEach { index ->
                val msg = data.get(index)
                msg?.let {
                    // Only messages with a sender_type other than 1 that are still unread (status
                    // false) are sent. Those leave the pending set, while other positions are only
                    // added to the handled set.
                    if (msg.sender_type != 1 && !msg.status) {
                        readMsgListBean.msg_id_list.add(msg.message_id)
                        markItemAsReadPass.add(index)
                        markItemAsRead.remove(index)
                    } else {
                        markItemAsReadPass.add(index)
                    }
                }
            }
            // The request runs on GlobalScope, off the UI thread. It stops early when no message
            // qualified, and any thrown error becomes a toast with its message.
            GlobalScope.launch {
                Logger.info("upDataMarkItemAsRead用户已读消息数量${markItemAsRead.size}准备上传${readMsgListBean.toString()}")
                if (readMsgListBean.msg_id_list.isEmpty()) {
                    return@launch
                }
                try {
                    apiService.readMessages(readMsgListBean).apply {
                        try {
                            if (this.code == 0) {
                                Logger.info("上传未读消息成功")
                            }
                        } catch (e: Exception) {
                            Logger.info("消息异常${e.message}")
                        }
                    }
                } catch (e: Throwable) {
                    ToastHelper.showToast(e.message.toString())
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMessages(msgList: ArrayList<ImMsgBean.Data.Msg>, orderNo: String) {
        // Reports every qualifying incoming message as read before the list is shown, whether or
        // not the user has scrolled to it.
        markAllMessagesRead(msgList, orderNo)
        val size = mMsgList?.size
        try {
            // Replaces the contents rather than the reference, so the adapter given this list in
            // setupChat sees the new items.
            if (mMsgList != null) {
                mMsgList?.clear()
                mMsgList?.addAll(msgList)
            }
            recyclerView?.run {
                // The notify runs even when mMsgList is null. In that case no new items were
                // stored.
                adapter?.notifyDataSetChanged()
                mMsgList?.let {
                    if (scrollBottom) {
                        // 滚动到最后一项
                        scrollToPosition(it.size - 1)
                        scrollBottom = true
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.warn("更新数据出错" + e.message)
        }
    }

    /**
     * 自己的业务
     * 主动标记为已读消息 ，不依赖于页面
     */
    fun markAllMessagesRead(msgList: ArrayList<ImMsgBean.Data.Msg>, orderNo: String) {
        // The list is built from the orderNo argument, not mOrderNo. The upload skips the same
        // messages uploadMarkedRead skips: those with sender_type 1 or status true.
        val readMsgListBean = ReadMsgListBean(orderNo, ArrayList())
        msgList.forEach {
            if (it.sender_type != 1 && !it.status) {
                readMsgListBean.msg_id_list.add(it.message_id)
            }
        }
        GlobalScope.launch {
            Logger.info("upDataMarkItemAsRead用户已读消息数量${markItemAsRead.size}准备上传${readMsgListBean.toString()}")
            if (readMsgListBean.msg_id_list.isEmpty()) {
                return@launch
            }
            try {
                apiService.readMessages(readMsgListBean).apply {
                    try {
                        if (this.code == 0) {
                            Logger.info("上传未读消息成功")
                        }
                    } catch (e: Exception) {
                        Logger.info("消息异常${e.message}")
                    }
                }
            } catch (e: Throwable) {
                ToastHelper.showToast(e.message.toString())
            }
        }
    }

    fun sendQuickText(content: String) {
        if (!mEnableSend) {
            ToastHelper.showToast("订单已结束")
            return
        }
        try {
            // The passenger id comes from MapActivity's order info or DetailsImActivity. A null
            // activity or any other activity type makes the cast throw, and the outer catch only
            // logs it.
            val passengerId = if (mActivity is MapActivity) {
                (mActivity as MapActivity).mOrderInfo?.passenger_id
            } else {
                (mActivity as DetailsImActivity).passengerId
            }
            if (passengerId == null) {
                ToastHelper.showToast("乘客id为空")
                DebugLog.warn("订单信息" + (mActivity as MapActivity).mOrderInfo)
                return
            }
            if (!WebSocketUtil.sendMessage(
                    content,
                    SessionStore.userId,
                    mOrderNo,
                    passengerId
                )
            ) {
                ToastHelper.showToast("发送失败")
                logMsg("发送失败")
                return
            }
            DebugLog.warn("司机发送消息成功")
            // While a history query is still running, no second one starts; the one already
            // running is left to fetch the list.
            if (queryImMsgJob != null && queryImMsgJob?.isActive == true) {
                return
            }
            queryImMsgJob = GlobalScope.launch {
                try {
                    DebugLog.warn("司机发送消息成功-开始1秒后查询历史消息")
                    // Waits 200 ms after the socket send before asking the server for the history.
                    delay(200)
                    apiService.queryImMsg(mOrderNo).apply {
                        try {
                            if (this.code == 0) {
                                if (this.data.list != null) {
                                    scrollBottom = true
                                    DebugLog.warn("${this.data.list.size}司机发送消息成功-开始查询历史消息——收到历史消息${this.data.list}")
                                    // The new list reaches the views only through eventBus; this
                                    // background coroutine never touches a view itself.
                                    eventBus.updateImOrderMsgListLiveData(this.data.list)
                                }
                            }
                        } catch (e: Exception) {
                            logMsg("消息异常${e.message}")
                            // An error while reading the response resets ApiConfig.
                            ApiConfig.reset()
                        }
                    }
                } catch (e: Throwable) {
                    logMsg("消息异常${e.message}")
                    ToastHelper.showToast(e.message.toString())
                }
            }
        } catch (e: Exception) {
            logMsg("发送失败${e.message}")
            return
        }
    }

    /**
     * 绑定发送按钮点击监听事件
     */
    fun bindSendButton() {
        imSendButton?.setOnClickListener(this::onSendClick)
    }

    /**
     * 关闭键盘
     */
    fun hideKeyboard() {
        logMsg("关闭键盘")
        constraintLayout?.run { TransitionManager.beginDelayedTransition(this) }
        // A margin of 0 drops the input row to the bottom and also closes the phrase area that
        // showPhrases opened.
        mConstraintSet2?.setMargin(R.id.textInputEditTextRoot, ConstraintSet.BOTTOM, 0)
        mConstraintSet2?.applyTo(constraintLayout)
        KeyboardUtils.hideSoftInput(mActivity)
    }

    /*绑定键盘状态*/
    /**
     * 绑定输入框监听事件
     */
    fun bindInputListeners() {
        // Gaining focus switches back to keyboard mode and clears the switch flag, so a later
        // keyboard close collapses the panel.
        inputMsg?.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                onFocusChange(view, hasFocus)
            }
        inputMsg?.setOnClickListener(this::onInputClick)
        inputMsg?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // The send button is enabled only while the input holds at least one
                    // character.
                    if (s.isNotEmpty()) {
                        imSendButton?.let { ViewUtils.setEnabled(it, true) }
                    } else {
                        imSendButton?.let { ViewUtils.setEnabled(it, false) }

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )

    }


    fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            onCLick = false
            showKeyboard()
        }
    }

    /**
     * 输入框点击事件监听，显示键盘
     */
    fun onInputClick(v: View?) {
        // A click on an already focused input fires no focus change, so this path opens the
        // keyboard too.
        onCLick = false;
        showKeyboard()
    }

    fun onPhraseClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes mCommonPhrasesList. initCommonPhrases gave that same list to the
        // phrase adapter, so clicks match the items shown.
        sendQuickText(mCommonPhrasesList[position].text)
    }

    fun initCommonPhrases(commonPhrasesList: ArrayList<Info>) {
        commonPhrasesList.also {
            // Replaces the reference, so later phrase clicks read from the new list.
            mCommonPhrasesList = it
        }
        mView?.run {
            imCommonPhrasesRecyclerView?.let { recyclerView ->
                // 设置布局管理器
                val layoutManager = LinearLayoutManager(recyclerView.context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager
                // 设置适配器
                val adapter = ImPhraseAdapter(R.layout.item_im_phrase, mCommonPhrasesList)
                recyclerView.adapter = adapter
                // 设置item点击监听器
                adapter.setOnItemClickListener(this@ImView::onPhraseClick)
            }
        }
    }

    fun setupChat(
        activity: Activity,
        mode: Int,
        orderNo: String,
        msgList: ArrayList<ImMsgBean.Data.Msg>,
        commonPhrasesList: ArrayList<Info> = mCommonPhrasesList,
        enableSend: Boolean = true
    ) {
        // These fields are what sending depends on: the order number, the send flag and the
        // activity that supplies the passenger id. mActivity is also used to hide the keyboard.
        mEnableSend = enableSend
        mOrderNo = orderNo
        mActivity = activity
        mMsgList = msgList
        mView?.run {
            recyclerView?.let { recyclerView ->
                // 设置布局管理器
                val layoutManager = LinearLayoutManager(recyclerView.context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager // 将布局管理器应用到 RecyclerView

                // 设置适配器
                val adapter = ImAdapter(mode, mMsgList!!)
                logMsg("msgList initSmartRefreshLayout${mMsgList!!.size}")
                recyclerView.adapter = adapter // 将适配器应用到 RecyclerView
                adapter.setOnItemClickListener(this@ImView::onMsgItemClick)
                scrollToBottom()
            }
        }
        // A listener is registered on every call, and release unregisters it through mActivity's
        // window.
        registerKeyboardListener(activity)
        initCommonPhrases(commonPhrasesList)
    }

    fun logMsg(msg: String) {
        Logger.debug("ImView", msg)
    }

    /**
     * 将指定位置加入标记为已读列表
     *
     * @param position 传入的位置
     */
    fun addMarkItemAsRead(position: Int) {
        // 如果已读列表中已经包含了传入的位置，则打印日志并返回
        if (markItemAsReadPass.contains(position)) {
            // Positions already examined by an upload are not queued again. Repeating a pending
            // position has no effect because the pending set is a set.
            Logger.debug("im", "用户已经阅读过了")
            return
        }
        // 将传入的位置添加到已读列表中
        markItemAsRead.add(position)
    }

    fun onSendClick(v: View) {
        try {
            if (!mEnableSend) {
                ToastHelper.showToast("订单已结束")
                return
            }
            // Same checks as sendQuickText: the send flag, then the passenger id, then the socket
            // result.
            val passengerId = if (mActivity is MapActivity) {
                (mActivity as MapActivity).mOrderInfo?.passenger_id
            } else {
                (mActivity as DetailsImActivity).passengerId
            }
            if (passengerId == null) {
                ToastHelper.showToast("乘客id为空")
                DebugLog.warn("订单信息" + (mActivity as MapActivity).mOrderInfo)
                return
            }
            if (!WebSocketUtil.sendMessage(
                    inputMsg?.text.toString(),
                    SessionStore.userId,
                    mOrderNo,
                    passengerId
                )
            ) {
                logMsg("发送失败")
                return
            }
            DebugLog.warn("司机发送消息成功")
            // Unlike sendQuickText, a running query is cancelled, and a new job is always started
            // after a successful send.
            queryImMsgJob?.cancel()
            queryImMsgJob = GlobalScope.launch(block = ImViewDriverSendTextClosure1x1(this))
        } catch (e: Exception) {
            logMsg("发送失败${e.message}")
            return
        }
        // The input is cleared only after a successful send; a failed send or an exception returns
        // before this line, so the text stays for another try.
        inputMsg?.text?.clear()
    }
}
