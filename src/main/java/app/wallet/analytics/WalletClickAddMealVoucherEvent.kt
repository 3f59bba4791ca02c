/*
 * Logs "wallet_click_add_meal_voucher" at version 1 with a single context property taken from the
 * constructor.
 */
package app.wallet.analytics

class WalletClickAddMealVoucherEvent(private val context: String) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_add_meal_voucher"

    override val properties: Map<String, Any?>
        get() = mapOf("context" to this.context)

    override val version: Int
        get() = 1
}
