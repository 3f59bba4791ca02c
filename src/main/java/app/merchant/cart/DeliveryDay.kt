/*
 * Enumerates delivery day choices: today, tomorrow, or a named weekday.
 */
package app.merchant.cart

enum class DeliveryDay {
    TODAY,
    TOMORROW,
    DAY_OF_WEEK
}
