/*
 * Holds the payment methods experiment settings. Only enabled is required; the other fields may be
 * null.
 */
package pe1

data class PaymentMethodsExperimentModel(
    val restaurantUUIDList: String?,
    val enabled: Boolean,
    val paymentDescription: String?
)
