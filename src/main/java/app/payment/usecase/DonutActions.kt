/*
 * GetPaymentPage sends this list as donutActions only when isDonutEnabled is true, and an empty
 * list otherwise.
 */
package app.payment.usecase

internal val supportedDonutActions = listOf(
    "DONUT_FORMATTER"
)
