package app.payment.model

import app.payment.model2.PaymentChannel

/**
 * A brand the wallet accepts, with the payment channel it is accepted on.
 */
data class EvveDexAllowedBrand(
    val brandId: String,
    val type: PaymentChannel
)
