package loyalty.state

import loyalty.LoyaltyCard

sealed class LoyaltyEvent {
    /**
     * Emitted when a component requests to be reloaded with the provided access point.
     */
    data class OnReload(val accessPoint: String) : LoyaltyEvent()
    object Retry: LoyaltyEvent()
    /**
     * Carries the access point alongside the card so the detail screen knows where it was opened
     * from.
     */
    data class OpenLoyaltyDetailFragment(val loyalty: LoyaltyCard, val accessPoint: String) : LoyaltyEvent()

    object Dismiss : LoyaltyEvent()
}
