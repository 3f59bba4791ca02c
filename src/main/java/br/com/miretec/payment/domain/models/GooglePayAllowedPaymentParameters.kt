/*
 * Pairs two non-null string lists: the allowed authentication methods and the allowed card
 * networks.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayAllowedPaymentParameters(
        val allowedAuthMethods: List<String>,
        val allowedCardNetworks: List<String>
)
