package logging

import android.content.Context
import java.io.File

/** Sets up [Logger]'s file log under `<cacheDir>/logger/app_logs`. */
object LogInitializer {

    @JvmStatic
    fun init(context: Context) {
        val dir = File(context.cacheDir, "logger" + File.separatorChar + "app_logs")
        Logger.openLogDir(dir)
    }
}
