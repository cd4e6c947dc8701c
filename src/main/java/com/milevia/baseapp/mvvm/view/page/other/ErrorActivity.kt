/*
 * Shows a screen after a crash caught by CustomActivityOnCrash, reading the config and stack trace
 * that the library put into the launching intent. One button restarts the app with that config.
 * The other copies the stack trace to the clipboard, confirms with a toast and tries to open a QQ
 * chat. Each action only does something when the intent carried its data.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.blankj.utilcode.util.ClipboardUtils
import com.milevia.baseapp.databinding.ActivityErrorBinding
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import app.common.ThemeColorProvider
import app.common.ToastHelper
import ext.setOnDebouncedClickListener

class ErrorActivity : BaseVbActivity<BaseViewModel, ActivityErrorBinding>() {
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ThemeColorProvider.getThemeColor(this))) //设置带有标题的背景颜色
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // This click is debounced. When the config is null, a tap does nothing.
        mViewBind.restartButton.setOnDebouncedClickListener {
            if (config != null) {
                CustomActivityOnCrash.restartApplication(this, config)
            }
        }
        mViewBind.sendErrorButton.setOnClickListener {
            val errorInformation =
                CustomActivityOnCrash.getStackTraceFromIntent(intent)
            if (errorInformation != null) {
                ClipboardUtils.copyText(errorInformation)
                ToastHelper.showToast("已复制错误日志")
                // The chat link opens only if an installed app handles it. Otherwise startActivity
                // throws, and the catch shows a toast asking the user to install QQ. By then the
                // log has already been copied.
                try {
                    val qqIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000001")
                    )
                    startActivity(qqIntent)
                } catch (e:Exception){
                    ToastHelper.showToast("请先安装QQ")
                }
            }
        }
    }
}
