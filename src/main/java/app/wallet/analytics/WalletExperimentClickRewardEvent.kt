package app.wallet.analytics

/**
 * Logs "wallet_experiment_click_reward" at version 1 with the given identifier as its only
 * property.
 */
class WalletExperimentClickRewardEvent(private val identifier: String) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_experiment_click_reward"

    override val properties: Map<String, Any?>
        get() = mapOf("identifier" to this.identifier)

    override val version: Int
        get() = 1
}
