/*
 * Reports a bottom-sheet choice to FASTER and AMPLITUDE, turning the pressed dialog button into
 * the event's own interaction enum and passing the action string along with it.
 */
package app.analytics.events4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickRestaurantHighlightBottomSheet
import app.merchant.cart.DialogButton
import delivery.mode.OptionSelectListener

class MerchantClubAnalytics(private val analytics: AnalyticsTracker): OptionSelectListener {

    /**
     * The when has no else branch, so adding a DialogButton value stops compilation until it is
     * mapped here.
     */
    private fun mapBottomSheetAction(merchantClubBottomSheetAction: DialogButton) =
        when (merchantClubBottomSheetAction) {
            DialogButton.POSITIVE -> ClickRestaurantHighlightBottomSheet.UserInteraction.POSITIVE
            DialogButton.NEGATIVE -> ClickRestaurantHighlightBottomSheet.UserInteraction.NEGATIVE
            DialogButton.CANCEL -> ClickRestaurantHighlightBottomSheet.UserInteraction.CANCEL
        }

    /**
     * Only the button is converted; the action string is sent as received.
     */
    override fun onValueSelected(action: String, merchantClubBottomSheetAction: DialogButton) {
        analytics.sendEvent(
            ClickRestaurantHighlightBottomSheet(
                action,
                mapBottomSheetAction(merchantClubBottomSheetAction)
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )

    }
}
