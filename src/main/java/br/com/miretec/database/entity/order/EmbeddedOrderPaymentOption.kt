/*
 * Describes the payment option saved with an order, including any change amount, and gives a
 * shortened description on demand.
 */
package br.com.miretec.database.entity.order

import br.com.miretec.database.model.croppedPaymentOptionDescription
import java.math.BigDecimal

data class EmbeddedOrderPaymentOption(
    val code: String,
    val description: String,
    val digitalWallets: List<String>,
    val creditCardRegex: String,
    val gateway: String,
    val gatewayOptions: Map<String, String>,
    val change: BigDecimal?,
    val supportDebit: Boolean
) {
    /**
     * Computed from description on every call, so it always follows the current description and is
     * never stored.
     */
    fun croppedDescription() = croppedPaymentOptionDescription(description)
}
