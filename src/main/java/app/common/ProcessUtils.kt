/*
 * Tells whether the code runs in the app's main process by finding the process name for the
 * current pid and comparing it with the name from applicationInfo.
 */
package app.common

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * 进程工具
 */
object ProcessUtils {

    /** 当前进程是否为应用主进程（进程名与应用的主进程名相同） */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // Falls back to the package name, the default name of an app's main process.
        val mainName = context.applicationInfo?.processName ?: context.packageName
        // If the current name cannot be found, the process is treated as the main one.
        val name = currentProcessName(context) ?: return true
        return name == mainName
    }

    private fun currentProcessName(context: Context): String? {
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        // Matches this process's pid against the running app processes; a null list or no match
        // gives null.
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
