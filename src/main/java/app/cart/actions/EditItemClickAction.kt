/*
 * An onboarding handler tagged with idSource "EDIT_ITEM_CLICK"; markRequested only runs the block
 * given at construction, and the dismisser goes straight to the base class.
 */
package app.cart.actions

import app.checkout7.OnboardingDismisser
import app.screen.details.DisplayOnboardingHandler

class EditItemClickAction(
    setCheckoutOnBoardingAsDisplayed: OnboardingDismisser,
    private val block: () -> Unit
) : DisplayOnboardingHandler(setCheckoutOnBoardingAsDisplayed) {

    override val idSource = "EDIT_ITEM_CLICK"

    override fun markRequested() {
        block()
    }
}
