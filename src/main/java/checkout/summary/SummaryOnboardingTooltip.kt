/*
 * Onboarding handler that, when requested, shows the summary tooltip popup anchored just below the
 * footer's open-summary icon. It identifies itself with the "SUMMARY" source id and hands the
 * dismisser to its base class.
 */
package checkout.summary

import android.content.Context
import app.checkout7.OnboardingDismisser
import app.ids2.CheckoutViewIds
import app.popup.AnchoredPopup
import app.screen.details.DisplayOnboardingHandler
import ui.binding4.CheckoutContentBinding

class SummaryOnboardingTooltip(
    private val context: Context,
    private val binding: CheckoutContentBinding,
    setCheckoutOnboardingAsDisplayed: OnboardingDismisser
) : DisplayOnboardingHandler(
    setCheckoutOnboardingAsDisplayed
) {
    override val idSource = "SUMMARY"
    override fun markRequested() {
        AnchoredPopup(context, CheckoutViewIds.SUMMARY_TOOLTIP)
            .showRightBelow(binding.footer.totalPreviewLayout.openSummaryIcon)
    }
}
