/*
 * Implements the address module's best-address navigator by adding a BestAddressFragment, built
 * with the splash-screen flag, over the current fragment without a back stack entry, tagged with
 * the fragment's qualified class name.
 */
package app.providers.service

import androidx.fragment.app.Fragment
import app.args.BestAddressArgs
import br.com.miretec.splash.view.BestAddressFragment
import navigation.FragmentNavigator

class BestAddressNavigator : app.address.navigation.BestAddressNavigator {

    override fun showBestAddress(
        navigationController: FragmentNavigator,
        currentFragment: Fragment,
        fromSplashScreen: Boolean
    ) {
        val fragment = BestAddressFragment.newInstance(BestAddressArgs(fromSplashScreen))
        navigationController.addFragment(
            currentFragment = currentFragment,
            fragment = fragment,
            addToBackStack = false,
            tag = BestAddressFragment::class.qualifiedName
        )
    }
}
