package storage

import com.milevia.baseapp.mvvm.model.base.appContext
import java.io.File

/** Folders the app writes to. */
object StoragePaths {

    /** The app's cache folder, ending with a separator: downloaded app packages and patches go here. */
    @JvmStatic
    val cacheDir: String
        get() = appContext.cacheDir.path + File.separator
}
