/*
 * Immutable value with an id, nullable baseImageUrl, a transaction page header and untyped
 * sections, converted by a Moshi adapter.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionPageResponse(val id: String, val baseImageUrl: String?,
                                          val header: PaymentTransactionPageHeaderResponse,
                                          val sections: List<Any>)
