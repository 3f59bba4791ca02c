/*
 * An onboarding handler whose idSource is "REMOVE_ITEM_SWIPE"; calling markRequested runs the
 * supplied block and nothing else, while the dismisser goes to the parent.
 */
package app.cart.actions

import app.checkout7.OnboardingDismisser
import app.screen.details.DisplayOnboardingHandler

class RemoveItemSwipeAction(
    setCheckoutOnBoardingAsDisplayed: OnboardingDismisser,
    private val block: () -> Unit
) : DisplayOnboardingHandler(setCheckoutOnBoardingAsDisplayed) {

    override val idSource = "REMOVE_ITEM_SWIPE"

    override fun markRequested() {
        block()
    }
}
