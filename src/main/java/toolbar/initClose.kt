/*
 * Always replaces the navigation icon with the AppCompat back arrow, and passes the toolbar itself
 * to onBack.
 */
package toolbar

import androidx.appcompat.widget.Toolbar

/**
 * 标题栏：设置标题和返回按钮，点返回时调用 [onBack]
 */
fun Toolbar.initClose(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = titleStr
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { onBack(this) }
    return this
}
