/*
 * Logs "wallet_click_onboarding" at version 0 with readPercentage and an optional feature, which
 * appears as a null value when absent.
 */
package app.wallet.analytics

class WalletClickOnboardingEvent(
    private val feature: String?,
    private val readPercentage: Number
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_onboarding"

    override val properties: Map<String, Any?>
        get() = mapOf("feature" to this.feature, "readPercentage" to this.readPercentage)

    override val version: Int
        get() = 0
}
