package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the nav host that holds this fragment. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

/** Navigates to the destination or action [id], passing [args]. */
fun NavController.navigateTo(id: Int, args: Bundle? = null) {
    navigate(id, args)
}
