package storage

import com.blankj.utilcode.util.Utils
import java.io.File

/** Folders the app writes to. */
object StoragePaths {

    /** The app's cache folder, ending with a separator: downloaded app packages and patches go here. */
    @JvmStatic
    val cacheDir: String
        get() = Utils.getApp().cacheDir.path + File.separator
}
