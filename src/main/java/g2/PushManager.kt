package g2

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.milevia.baseapp.mvvm.model.base.appContext
import java.util.concurrent.atomic.AtomicInteger

/** JPush operations of the privacy settings. */
object PushManager {

    /** JPush matches each alias/tag operation to its result by this sequence number. */
    private val sequence = AtomicInteger(0)

    fun bindAlias(context: Context, alias: String) {
        JPushInterface.setAlias(context, sequence.incrementAndGet(), alias)
    }

    fun setPushEnabled(enabled: Boolean) {
        if (enabled) {
            JPushInterface.resumePush(appContext)
        } else {
            JPushInterface.stopPush(appContext)
        }
    }
}
