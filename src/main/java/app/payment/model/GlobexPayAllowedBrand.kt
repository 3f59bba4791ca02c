package app.payment.model

import app.payment.model2.PaymentChannel

/**
 * A brand the Globex Pay wallet accepts, with the payment channel it is accepted on.
 */
data class GlobexPayAllowedBrand(
    val brandId: String,
    val type: PaymentChannel
)
