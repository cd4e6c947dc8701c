/*
 * Derives a density from the real screen width and the design width. It writes that density into
 * both the activity's and the application's DisplayMetrics, so dp values in layouts inflated
 * afterwards scale to that width.
 */
package s1

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics

/** Screen adaptation by density: an activity's layouts are drawn as if the screen were [designWidth] dp wide. */
object ScreenAdapter {

    @JvmStatic
    fun adapt(activity: Activity, designWidth: Int) {
        if (designWidth <= 0) return
        val system = Resources.getSystem().displayMetrics
        // Example: a 1080 px wide screen with designWidth 360 gives density 3.0 and densityDpi
        // 480. scaledDensity keeps the system font-scale ratio.
        val density = system.widthPixels.toFloat() / designWidth
        val scaledDensity = density * (system.scaledDensity / system.density)
        val densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        apply(activity.resources.displayMetrics, density, scaledDensity, densityDpi)
        apply(activity.application.resources.displayMetrics, density, scaledDensity, densityDpi)
    }

    private fun apply(metrics: DisplayMetrics, density: Float, scaledDensity: Float, densityDpi: Int) {
        metrics.density = density
        metrics.scaledDensity = scaledDensity
        metrics.densityDpi = densityDpi
    }
}
