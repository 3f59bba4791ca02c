/*
 * Holds one allowed payment method: its parameters, its tokenization specification and its type,
 * all non-null.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayAllowedPaymentMethod(
        val parameters: GooglePayAllowedPaymentParameters,
        val tokenizationSpecification: GooglePayTokenizationSpecification,
        val type: String
)
