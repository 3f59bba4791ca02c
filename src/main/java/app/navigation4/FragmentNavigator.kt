/*
 * Declares navigation through fragments: replacing them, going back, showing an address and
 * restoring from a Bundle. By default going back clears the address, and opening a fragment slides
 * in with no title or back-stack name.
 */
package app.navigation4

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.address.Address2

interface FragmentNavigator {

    fun replaceFragment(currentFragment: Fragment, newFragment: Fragment, transactionType: Int)

    fun hasBackStack(): Boolean

    fun goBackWithoutAddress(clearAddress: Boolean = true)

    fun showAddress(address: Address2)

    fun openNextFragment(
        newFragment: Fragment,
        title: String? = null,
        transitionType: TransitionType = TransitionType.SLIDE,
        addToBackstack: String? = null
    )

    fun restoreState(savedInstanceState: Bundle)
}
