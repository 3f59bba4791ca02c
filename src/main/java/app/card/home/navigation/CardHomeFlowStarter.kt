/*
 * Contract for opening the home flow, with both arguments optional.
 */
package app.card.home.navigation

interface CardHomeFlowStarter {
    fun startHomeDralaTecFlow(
        walletAccountId: String? = null,
        accessPoint: String? = null
    )
}
