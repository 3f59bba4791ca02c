/*
 * Opening-hours row whose fields match the opened variant; only the type differs.
 */
package merchant.openinghours

data class MerchantProfileOpeningHoursUiClosed(
    override val dayOfWeek: String,
    override val text: String,
    override val contentDescription: String
) : MerchantProfileOpeningHoursUi()
