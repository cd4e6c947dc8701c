/*
 * Installs an APK through AppUtils.installApp. On Android 8 and later, when the app may not
 * request package installs, it first opens the unknown-sources settings page for this package; the
 * hosting Activity must forward onActivityResult so the install resumes after the driver returns.
 */
package install

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.common.ToastHelper
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * 安装安装包：Android 8 起先确认有“安装未知应用”权限，没有时打开授权页面，授权回来后再安装
 */
class InstallHelper(private val activity: Activity, private val apkFile: File) {

    fun install() {
        if (!apkFile.isFile) {
            ToastHelper.showToast("安装包不存在")
            return
        }
        // Below API 26 there is no per-app install permission, so the install goes straight ahead.
        if (Build.VERSION.SDK_INT >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.packageName)
            )
            activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION)
            return
        }
        AppUtils.installApp(apkFile)
    }

    /** 从授权页面回来时由 Activity 转交 */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_INSTALL_PERMISSION) return
        // Coming back without granting shows a toast and installs nothing.
        if (Build.VERSION.SDK_INT >= 26 && activity.packageManager.canRequestPackageInstalls()) {
            AppUtils.installApp(apkFile)
        } else {
            ToastHelper.showToast("没有安装应用的权限")
        }
    }

    companion object {
        const val REQUEST_INSTALL_PERMISSION = 10086
    }
}
