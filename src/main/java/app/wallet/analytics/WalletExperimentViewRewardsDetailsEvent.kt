/*
 * Logs "wallet_experiment_view_rewards_details" at version 1; numberOfPoints is a nullable string
 * and is sent as null when absent.
 */
package app.wallet.analytics

class WalletExperimentViewRewardsDetailsEvent(
    private val numberOfPoints: String?,
    private val accessPoint: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_experiment_view_rewards_details"

    override val properties: Map<String, Any?>
        get() = mapOf(
            "numberOfPoints" to this.numberOfPoints,
            "accessPoint" to this.accessPoint
        )

    override val version: Int
        get() = 1
}
