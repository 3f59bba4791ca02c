/*
 * Navigation requests a plugin describes as builders; each builder gets the navigator registry, so
 * screens are created only when the request is handled.
 */
package checkout.plugin

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import altevio.CheckoutNavigatorRegistry

sealed class NavigationAction2 {
    /**
     * When requestResult is true, the dialog targets the host fragment to receive its result.
     */
    class DialogNavigation(
        val requestResult: Boolean = false,
        val buildDialog: (CheckoutNavigatorRegistry, Resources) -> DialogFragment
    ) : NavigationAction2()

    class FragmentNavigation(
        val backStackName: String? = "CHECKOUT_STACK",
        val buildFragment: (CheckoutNavigatorRegistry) -> Fragment
    ) : NavigationAction2()

    class CustomNavigation(
        val runNavigation: (CheckoutNavigatorRegistry, Fragment) -> Unit
    ) : NavigationAction2()
}
