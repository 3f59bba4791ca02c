/*
 * Pix order data for the UI; groupId may be null.
 */
package app.pix

data class PixOrderUiModel(
    val orderUuid: String,
    val pixPaymentCode: String,
    val groupId: String?
)
