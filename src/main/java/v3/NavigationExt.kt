package v3

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates with the action [actionId], passing [args]. */
fun NavController.navigateAction(actionId: Int, args: Bundle? = null) {
    navigate(actionId, args)
}
