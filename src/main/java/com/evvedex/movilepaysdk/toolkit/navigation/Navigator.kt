package com.evvedex.movilepaysdk.toolkit.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Where the SDK's screens send their navigation: the partner app implements it and hands it over
 * through EvveDexConfig.navigator.
 */
interface Navigator {
    /** Opens what [action] names, telling the destination from which point it was reached. */
    fun navigate(action: NavigationAction?, accessPoint: AccessPoint?)

    fun navigateTo(fragment: Fragment)

    fun navigateToWithSlideAnimation(fragment: Fragment)

    fun showBottomSheetDialog(dialog: DialogFragment)

    fun clearBackStack()
}
