/*
 * Pairs a BigDecimal amount with a currency string as a Moshi-serialized request part.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AmountSourceProcessPaymentRequest(

    val value: BigDecimal,

    val currency: String
)
