/*
 * Routes the Scan and Go screens to Navigator2, building each fragment and showing it with a slide
 * transition. Several navigation interfaces meet here: openCode delegates to openOnboarding, and
 * navigateBackToCart delegates to openScannedItemsList. The scan screen and onboarding share the
 * PARENT_BACK_STACK tag, while the scanned-items list is shown with no tag. Only onboarding goes
 * through showDeepLinkFragment.
 */
package api

import app.bag.AppDestination
import app.factory.auth.ScannedItemDialogArgsMapper
import app.groceries.fendemex.GroceriesFendeMexNavigator
import br.com.miretec.groceries.fendemex.impl.presentation.list.ScannedItemsListFragment
import br.com.miretec.groceries.fendemex.impl.presentation.onboarding.FendeMexOnboardingFragment
import br.com.miretec.groceries.fendemex.impl.presentation.scanreader.ScanItemFragment
import navigation.Navigator2
import fendemex.navigation.FendeMexActions
import fendemex.onboarding.FendeMexOnboardingArgs
import navigator.ScanAndGoNavigator

/**
 * Implements FendeMexActions by showing each Scan and Go screen through Navigator2 with a slide
 * transition.
 */
class FendeMexNavigator(
    private val navigator: Navigator2,
    private val scannedItemModelToDialogArgsMapper: ScannedItemDialogArgsMapper
) : FendeMexActions, GroceriesFendeMexNavigator, ScanAndGoNavigator {
    /**
     * The merchant id is passed through unchanged, so both entry points open the same onboarding
     * screen.
     */
    override fun openCode(merchantId: String) = openOnboarding(merchantId)

    /**
     * Going back to the cart shows the list screen again through showFragment instead of calling
     * navigateBack.
     */
    override fun navigateBackToCart() = openScannedItemsList()

    override fun openScanItem() {
        navigator.showFragment(
            fragment = ScanItemFragment.newInstance(),
            tag = PARENT_BACK_STACK,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openScannedItemsList() {
        navigator.showFragment(
            fragment = ScannedItemsListFragment.newInstance(),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openOnboarding(
        merchantId: String
    ) {
        // Onboarding opens as a deep link tied to AppDestination.HOME, with the merchant id
        // wrapped in FendeMexOnboardingArgs.
        navigator.showDeepLinkFragment(
            appDestination = AppDestination.HOME,
            fragment = FendeMexOnboardingFragment.newInstance(
                FendeMexOnboardingArgs(merchantId)
            ),
            tag = PARENT_BACK_STACK,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Not an interface override; it only forwards to Navigator2.navigateBack.
     */
    fun back() {
        navigator.navigateBack()
    }

    companion object {
        private const val PARENT_BACK_STACK = "fendeMexBackStack"
    }
}
