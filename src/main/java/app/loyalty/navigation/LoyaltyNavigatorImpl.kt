package app.loyalty.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.di3.AccountEntryPoint
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDetailFragment
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDialog
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyListFragment
import loyalty2.LoyaltyListArgs
import navigation.Navigator
import navigation.Navigator2
import payment.navigation.LoyaltyNavigator

class LoyaltyNavigatorImpl(
    private val navigator: Navigator2
) : LoyaltyNavigator {

    override fun openLoyalty(accessPoint: String) {
        // Pushed onto the back stack so back returns to the caller.
        navigator.showFragmentOfType(
            clazz = LoyaltyListFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to LoyaltyListArgs(accessPoint)),
            addToBackStack = true,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    override fun openLoyaltyDetail(merchantId: String) {
        navigator.showFragmentOfType(
            clazz = LoyaltyDetailFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to merchantId),
            addToBackStack = true,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Replaces the current fragment rather than stacking on it, and fixes the access point to the
     * deeplink label.
     */
    override fun openLoyalty() {
        navigator.replaceFragmentOfType(
            appDestination = null,
            clazz = LoyaltyListFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to LoyaltyListArgs(AccountEntryPoint.DEEPLINK.label)),
            addToBackStack = true,
            tag = null,
            clearStack = false,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * A null manager makes this a silent no-op; no dialog is shown.
     */
    override fun openLoyalty(manager: FragmentManager?, merchantId: String) {
        manager?.let { LoyaltyDialog.show(it, merchantId) }
    }
}
