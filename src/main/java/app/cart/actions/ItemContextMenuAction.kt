/*
 * Same shape as the other actions, with idSource "ITEM_CONTEXT_MENU"; markRequested just invokes
 * the constructor's block, and the dismisser is passed to DisplayOnboardingHandler.
 */
package app.cart.actions

import app.checkout7.OnboardingDismisser
import app.screen.details.DisplayOnboardingHandler

class ItemContextMenuAction(
    setCheckoutOnBoardingAsDisplayed: OnboardingDismisser,
    private val block: () -> Unit
) : DisplayOnboardingHandler(setCheckoutOnBoardingAsDisplayed) {

    override val idSource = "ITEM_CONTEXT_MENU"

    override fun markRequested() {
        block()
    }
}
