package s1

import androidx.appcompat.widget.Toolbar

/** Sets up a page's toolbar: its title and the back arrow. */
object ToolbarHelper {

    @JvmStatic
    fun setupToolbar(toolbar: Toolbar, title: String, onBack: () -> Unit): Toolbar {
        toolbar.title = title
        if (toolbar.navigationIcon == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
        toolbar.setNavigationOnClickListener { onBack() }
        return toolbar
    }
}
