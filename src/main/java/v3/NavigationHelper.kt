package v3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import logging.Logger

/** Finding the NavController of a view or fragment, and navigating with it. */
object NavigationHelper {

    /** The NavController of [view] or of the nearest parent that has one (e.g. a nav host container). */
    @JvmStatic
    fun findNavController(view: View): NavController = Navigation.findNavController(view)

    /** The NavController of the nav host that holds [fragment] (or of [fragment] when it is the host). */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun getNavController(view: View): NavController = findNavController(view)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navController(view: View): NavController = findNavController(view)

    @JvmStatic
    fun nav(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    @JvmOverloads
    fun navigate(controller: NavController, id: Int, args: Bundle? = null) {
        controller.navigate(id, args)
    }

    @JvmStatic
    fun navigateTo(controller: NavController, id: Int) {
        controller.navigate(id)
    }

    @JvmStatic
    @JvmOverloads
    fun navigateAction(controller: NavController, actionId: Int, args: Bundle? = null) {
        controller.navigate(actionId, args)
    }

    /**
     * Navigates with [id] only when the current destination knows it (so a double tap or a stale screen does not
     * crash); returns whether it navigated.
     */
    @JvmStatic
    fun navigateSafely(controller: NavController, id: Int): Boolean {
        val current = controller.currentDestination
        val known = current?.getAction(id) != null || controller.graph.findNode(id) != null
        if (!known) {
            Logger.warn("NavigationHelper", "no action or destination $id from ${current?.label ?: current?.id}")
            return false
        }
        return try {
            controller.navigate(id)
            true
        } catch (e: IllegalArgumentException) {
            Logger.warn("NavigationHelper", "cannot navigate to $id: ${e.message}")
            false
        }
    }
}
