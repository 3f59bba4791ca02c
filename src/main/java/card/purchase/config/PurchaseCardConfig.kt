/*
 * Supplies purchase-card settings: theme JSON, currency, amount values and bounds, and
 * custom-selection and automatic-redeem flags.
 */
package card.purchase.config

interface PurchaseCardConfig {

    fun getCustomThemesJson(): String

    fun getCurrency(): String

    fun getInitialSelectedValue(): Long

    fun getHighValue(): Long

    fun getValues(): String

    fun getLowValue(): Long

    fun isCustomSelectionEnabled(): Boolean

    fun isAutomaticRedeemEnabled(): Boolean
}
