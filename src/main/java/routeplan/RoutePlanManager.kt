package routeplan

import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment

/** Plans the navigation route again, after the driver switched between the server's and the local route. */
class RoutePlanManager private constructor() {

    /** The navigation screen stops the current guidance and plans the route of the order's current leg again. */
    fun refresh() {
        NaviFragment.getInstance()?.restartNavi()
    }

    companion object {
        private val INSTANCE = RoutePlanManager()

        @JvmStatic
        fun getInstance(): RoutePlanManager = INSTANCE
    }
}
