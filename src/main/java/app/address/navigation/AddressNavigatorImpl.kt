/*
 * Implements AddressNavigator by building an AddressFragment for the given origin and either
 * handing it to the wrapped Navigator2 or returning it.
 */
package app.address.navigation

import androidx.fragment.app.Fragment
import app.tracking6.NavigationSource
import br.com.miretec.address.view.AddressFragment
import navigation.Navigator2

class AddressNavigatorImpl(
    private val navigator: Navigator2
) : AddressNavigator {

    /**
     * The transition default is inherited from the interface, since Kotlin overrides cannot
     * redeclare it.
     */
    override fun showAddressScreen(origin: NavigationSource, transition: Navigator2.TransitionType) {
        navigator.showFragment(
            transitionType = transition,
            fragment = AddressFragment.newInstance(origin)
        )
    }

    override fun createAddressFragment(addressOrigin: NavigationSource): Fragment {
        return AddressFragment.newInstance(addressOrigin)
    }
}
