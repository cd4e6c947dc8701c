/*
 * Hands an existing APK to the system installer, returning false when the file is missing or the
 * Activity is finishing.
 */
package installer

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * 安装下载好的安装包（交给系统安装界面）
 */
class ApkInstaller(private val activity: Activity, private val apkFile: File) {

    /** 文件存在时打开系统安装界面，返回是否已打开 */
    fun install(): Boolean {
        if (!apkFile.isFile || activity.isFinishing) return false
        AppUtils.installApp(apkFile)
        return true
    }
}
