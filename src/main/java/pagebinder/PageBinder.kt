/*
 * Maps each fragment to its class's simple name, plus ":tag" when the tag is not empty. The
 * WeakHashMap lets fragments that are no longer referenced be collected, and all access is
 * synchronized.
 */
package pagebinder

import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * 记录每个 Fragment 页面绑定的标记（页面名 + 应用给出的标记字符串）
 */
object PageBinder {

    private val pages = WeakHashMap<Fragment, String>()

    @JvmStatic
    fun bind(fragment: Fragment, tag: String) {
        synchronized(pages) {
            pages[fragment] = fragment.javaClass.simpleName + if (tag.isEmpty()) "" else ":$tag"
        }
    }

    /** [fragment] 绑定的页面标记，未绑定时为 null */
    @JvmStatic
    fun pageOf(fragment: Fragment): String? = synchronized(pages) { pages[fragment] }
}
