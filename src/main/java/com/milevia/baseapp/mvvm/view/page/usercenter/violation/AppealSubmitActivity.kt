/*
 * Lets the user write an appeal reason for a ticket, attach up to nine gallery images and submit
 * them through RequestViolationAppealViewModel. Attachment paths live in a companion-level list
 * shared by the picker callback, the adapter and the submit flow. start clears or creates that
 * list before launching, initView creates it if still null, and back navigation resets it to null.
 * Text changes drive the character counter, the short-text hint and the submit button's enabled
 * state. Submitting checks the reason and raises isSubmitting, then requests an OSS token when
 * attachments exist or submits directly.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.GlideImageEngine
import app.common.ToastHelper
import logging.Logger
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealAttachment
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.AppealUploadManager
import com.milevia.baseapp.mvvm.view.adapter.violation.AppealAttachmentAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestViolationAppealViewModel
import com.milevia.baseapp.databinding.ActivityAppealSubmitBinding
import kotlinx.coroutines.launch

class AppealSubmitActivity : BaseDbActivity<RequestViolationAppealViewModel, ActivityAppealSubmitBinding>() {

    /**
     * Read from the "ticketId" extra in initView, falling back to an empty string, and sent as
     * ticketNo when submitting.
     */
    private lateinit var ticketId: String
    private lateinit var attachmentAdapter: AppealAttachmentAdapter
    internal lateinit var uploadManager: AppealUploadManager

    /**
     * Set once validation passes; it blocks repeated submits and makes dismissLoading a no-op
     * until it is cleared again.
     */
    internal var isSubmitting = false

    fun log(smg: String) {
        Logger.debug("AppealSubmitActivity$smg")
    }
    override fun initView(savedInstanceState: Bundle?) {
        log("initView")
        // The list is only created when it is still null, for example after reset, so paths
        // already in a list set up by start are kept.
        if (attachmentPaths == null){
            attachmentPaths = mutableListOf()
        }
        // The binding type starts at 0 and afterwards follows the attachment count through
        // updateAttachmentCount.
        mDatabind.setType(0)
        ticketId = intent.getStringExtra("ticketId") ?: ""

        // 初始化上传管理器
        uploadManager = AppealUploadManager(this)

        // 标题栏
        mDatabind.toolBar.run {
            setTitle("提交申诉")
            this.setStatuesBarHeight(true)
            leftNavOnClick { onNavigationBack(it) }
        }

        // 底部提交按钮
        mDatabind.bottomButtonView.bindButton("提交") { onSubmitClick(it) }

        // 初始化附件 RecyclerView
        initAttachmentRecyclerView()

        // 初始化输入框监听
        initTextWatcher()

        // 初始状态下禁用提交按钮
        updateSubmitButton()
    }

    /**
     * 打开相册选择图片附件
     */
    private fun openImagePicker() {
        // Remaining capacity out of nine: with 4 paths already chosen, the gallery allows at most
        // 5 more.
        val maxSelectable = 9 - attachmentPaths!!.size
        if (maxSelectable <= 0) {
            ToastHelper.instance.showToast("最多选择9 个附件")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectable)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val list = result ?: emptyList()
                    // Each picked item adds its compressed path if the library compressed it,
                    // otherwise its real path; null or empty paths are skipped.
                    list.forEach { media ->
                        val path =
                            if (media.isCompressed) media.compressPath else media.realPath
                        if (!path.isNullOrEmpty()) {
                            getAttachmentPaths()?.add(path)
                        }
                    }
                    log("mViewModel.attachmentPaths${getAttachmentPaths()} ${result?.size}")
                    // The adapter holds the same list instance, so a refresh shows the new items;
                    // the binding type is then synced to the new count.
                    attachmentAdapter.refresh()
                    updateAttachmentCount()
                }
            })
    }
    private fun updateAttachmentCount() {
        val current = attachmentPaths?.size
        mDatabind.setType(current)
    }

    /**
     * 初始化输入框文字监听
     */
    private fun initTextWatcher() {
        mDatabind.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val currentLength = s?.length ?: 0

                // 更新字符计数
                updateCharCount(currentLength)

                // 更新提示文本
                updateHintVisibility(currentLength)

                // 更新提交按钮状态
                updateSubmitButton()
            }
        })
    }

    /**
     * 更新字符计数显示（数字蓝色 #3370FF，文字灰色 #999999）
     */
    private fun updateCharCount(current: Int) {
        // For current = 23 the text is "23/500": indices 0–2 get blue at 14dp, the slash at index
        // 2 gets no span, and indices 3–6 get grey at 12dp.
        val fullText = "$current/500"
        val spannable = android.text.SpannableStringBuilder(fullText)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#3370FF")),
            0,
            current.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(14, true), 0, current.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            current.toString().length + 1,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(12, true), current.toString().length + 1, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.titleText.text = spannable
    }

    /**
     * 更新提示文本显示
     */
    private fun updateHintVisibility(current: Int) {
        val hintTextView = mDatabind.submitText
        // 输入字符长度在1-9之间时显示提示
        if (current in 1..9) {
            hintTextView.visibility = View.VISIBLE
            val remaining = 10 - current
            hintTextView.text = "已输入${current}字，还需输入${remaining}字"
        } else {
            hintTextView.visibility = View.INVISIBLE
        }
    }

    /**
     * 更新提交按钮状态
     * 字符长度 > 0 时可提交
     */
    private fun updateSubmitButton() {
        // Any non-blank trimmed text enables the button; the 10-character minimum is only checked
        // when the button is tapped.
        val current = (mDatabind.contentEdit.text?.toString()?.trim() ?: "").length
        val submitButton = mDatabind.bottomButtonView
        submitButton.setEnable(current > 0)
    }

    /**
     * 覆盖 dismissLoading，在 isSubmitting 为 true 时不允许提前关闭
     */
    override fun dismissLoading() {
        // While a submit is in progress, dismiss requests are ignored, so the loading dialog stays
        // up across the token, upload and submit steps.
        if (isSubmitting) return
        super.dismissLoading()
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this, message, false)
    }

    /**
     * 返回按钮点击
     */
    private fun onNavigationBack(view: View) {
        // After finishing, reset clears and nulls the shared attachment list so the next launch
        // starts empty.
        finish()
        reset()
    }
    /**
     * 提交按钮点击 - 开始提交流程
     */
    private fun onSubmitClick(view: View) {
        doSubmit()
    }

    private fun doSubmit() {
        // Both checks use the trimmed text, so "  abc  " counts as 3 characters and is rejected.
        val content = mDatabind.contentEdit.text.toString().trim()
        if (content.isEmpty()) {
            ToastHelper.instance.showToast("请填写申诉理由")
            return
        }
        if (content.length < 10) {
            ToastHelper.instance.showToast("申诉理由至少需要10个字")
            return
        }

        // The guard comes after validation, so an invalid reason still shows its toast while a
        // submit is running.
        if (isSubmitting) return
        isSubmitting = true
        showLoading()

        lifecycleScope.launch {
            try {
                // With attachments, the view model fetches an OSS token and hands control to the
                // two closure objects; with none, the appeal is sent with null images.
                if (!getAttachmentPaths().isNullOrEmpty()) {
                    // 获取 OSS Token
                    mViewModel.getAppealOssToken(
                            success = AppealSubmitActivityDoSubmitClosure1x1(this@AppealSubmitActivity),
                        error = AppealSubmitActivityDoSubmitClosure1x2(this@AppealSubmitActivity)
                    )
                } else {
                    // 无附件，直接提交
                    submitAppeal(null)
                }

            } catch (e: Exception) {
                ToastHelper.instance.showToast("提交异常：${e.message}")
                // isSubmitting must be cleared before dismissLoading, or the override would ignore
                // the dismissal.
                isSubmitting = false
                dismissLoading()
            }
        }
    }
    /**
     * 提交申诉 - 调用 API
     */
    internal fun submitAppeal(attachments: List<AppealAttachment>?) {

        // The reason is read again here rather than passed in, so it reflects the field's text at
        // the moment of the API call.
        val content = mDatabind.contentEdit.text.toString().trim()

        mViewModel.submitAppeal(
            ticketNo = ticketId,
            appealReason = content,
            uploadImages = attachments,
            success = { result ->
                if (result?.appeal_no != null && result.appeal_no.length > 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastHelper.instance.showToast("申诉提交失败")
                    isSubmitting = false
                }

            },
            error = { error ->
                ToastHelper.instance.showToast(error.errorMsg)
                isSubmitting = false
            }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
    }


    /**
     * 初始化附件 RecyclerView
     */
    private fun initAttachmentRecyclerView() {
        log("initAttachmentRecyclerView${attachmentPaths?.size}")
        // The adapter receives the shared list itself; its first callback syncs count and button
        // state on changes, the second opens the picker.
        attachmentAdapter = AppealAttachmentAdapter(
            attachmentPaths!!,
            {
                updateAttachmentCount()
                updateSubmitButton()  // 附件变化时更新提交按钮状态
            },
            {
                openImagePicker()
            }
        )

        mDatabind.recyclerView.run {
            // Attachments are laid out in a three-column grid.
            layoutManager = GridLayoutManager(context, 3)
            setAdapter(attachmentAdapter)
            attachmentAdapter.refresh()
        }
    }
    companion object {
        /**
         * 启动申诉提交页面
         */
        fun start(activity: Activity?, ticketNo: String) {
            // A leftover list from an earlier screen is emptied first; a new one is created only
            // if none exists.
            Companion.getAttachmentPaths()?.clear()
            if (Companion.getAttachmentPaths() == null){
                Companion.setAttachmentPaths(mutableListOf())
            }
            activity?.let {
                val intent = Intent(it, AppealSubmitActivity::class.java).apply {
                    putExtra("ticketId", ticketNo)
                }
                it.startActivityForResult(intent, 1001)
            }
        }

        /**
         * Shared across all instances of this activity and kept across launches until reset sets
         * it to null.
         */
        private var attachmentPaths: MutableList<String>? = null

        fun getAttachmentPaths() = attachmentPaths
        fun setAttachmentPaths(attachmentPaths: MutableList<String>?) { this.attachmentPaths = attachmentPaths }

        /**
         * The list is emptied before being nulled, so the adapter still holding the old reference
         * also sees it empty.
         */
        fun reset(){
            Companion.getAttachmentPaths()?.clear()
            Companion.setAttachmentPaths(null)
        }
    }
}
