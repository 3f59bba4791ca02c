/*
 * Carries a purchase request's outcome as read from JSON. The four fields declared with "= null"
 * are the ones the generated adapter tracks in its defaults mask.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseRequestStatusResponse(
  val isSuccessful: Boolean,
  val title: String? = null,
  val message: String? = null,
  val httpCode: Int?,
  val code: Int? = null,
  val orderStatus: String? = null,
  val isDuplicatedOrder: Boolean,
  val isAsyncProcess: Boolean
)
