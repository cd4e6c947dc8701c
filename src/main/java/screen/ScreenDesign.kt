/*
 * Holds the design size and the adaptation axis in volatile fields, so a value set by init is seen
 * by readers on other threads. The defaults apply until init runs.
 */
package screen

/**
 * 界面设计稿的尺寸（dp），屏幕适配以此为基准
 */
object ScreenDesign {

    @Volatile
    private var width = 393

    @Volatile
    private var height = 852

    @Volatile
    private var baseOnWidth = true

    /** 设置设计稿宽高（dp），[baseOnWidth] 为 true 时按宽度适配 */
    @JvmStatic
    fun init(designWidth: Int, designHeight: Int, baseOnWidth: Boolean) {
        width = designWidth
        height = designHeight
        this.baseOnWidth = baseOnWidth
    }

    @JvmStatic
    fun designWidth(): Int = width

    @JvmStatic
    fun designHeight(): Int = height

    @JvmStatic
    fun isBaseOnWidth(): Boolean = baseOnWidth
}
