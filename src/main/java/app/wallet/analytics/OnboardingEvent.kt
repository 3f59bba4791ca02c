/*
 * Describes the wallet onboarding view event, with the feature as its only property.
 */
package app.wallet.analytics

class OnboardingEvent(private val feature: String): WalletAnalyticsEvent {
    override val id: String = "wallet_view_onboarding"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "feature" to feature
        )
}
