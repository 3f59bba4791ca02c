/*
 * Declares how callers open the address screen, with a slide transition by default, or get its
 * fragment without showing it.
 */
package app.address.navigation

import androidx.fragment.app.Fragment
import app.tracking6.NavigationSource
import navigation.Navigator2

interface AddressNavigator {
    fun showAddressScreen(
        origin: NavigationSource,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE
    )
    fun createAddressFragment(addressOrigin: NavigationSource): Fragment
}
