/*
 * Holds an order result: required order and merchant ids, an optional pixPaymentCode, and string
 * event properties.
 */
package app.cart

data class OrderProcessSuccessModel(
    val orderUuid: String,
    val merchantUuid: String,
    val pixPaymentCode: String?,
    val trackLocalizedEventProperties: Map<String, String>
)
