/*
 * Opening-hours row whose fields match the closed variant; only the type differs.
 */
package merchant.openinghours

data class MerchantProfileOpeningHoursUiOpened(
    override val dayOfWeek: String,
    override val text: String,
    override val contentDescription: String
) : MerchantProfileOpeningHoursUi()
