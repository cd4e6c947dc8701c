/*
 * Compression progress callback for one attachment; it shows the percent and a 1-based index, so
 * index 0 reads as the first.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import com.milevia.baseapp.mvvm.model.ext.updateLoadingMessage

// 压缩进度回调：更新加载框提示
internal class AppealSubmitActivityDoSubmitCompressedPathsClosure1x1x1x1x1(private val index: Int) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        updateLoadingMessage("${progress}%\n正在压缩第${index + 1}个附件")
    }
}
