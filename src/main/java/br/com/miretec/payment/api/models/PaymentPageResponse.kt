/*
 * Immutable value holding an id, optional baseImageUrl, a header and untyped sections.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentPageResponse(val id: String, val baseImageUrl: String?,
                               val header: PaymentPageHeaderResponse, val sections: List<Any>)
