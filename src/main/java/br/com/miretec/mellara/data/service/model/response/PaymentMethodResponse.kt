/*
 * Holds one payment method's details, with every field nullable and defaulting to null when
 * absent.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(val acquirer: String? = null, val brand: String? = null,
                                 val cardNumber: String? = null, val gateway: String? = null)
