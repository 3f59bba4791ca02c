/*
 * Declares showing a given fragment through a supplied FragmentNavigator, with a
 * fromRecommendations flag defaulting to false.
 */
package app.address.navigation

import androidx.fragment.app.Fragment
import navigation.FragmentNavigator

interface BestAddressNavigator {
    fun showBestAddress(
        navigator: FragmentNavigator,
        fragment: Fragment,
        fromRecommendations: Boolean = false
    )
}
