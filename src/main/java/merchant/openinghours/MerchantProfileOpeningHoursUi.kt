/*
 * Sealed row model for one weekday's opening hours, with label, text and accessibility
 * description.
 */
package merchant.openinghours

sealed class MerchantProfileOpeningHoursUi {
    abstract val dayOfWeek: String
    abstract val text: String
    abstract val contentDescription: String
}
