/*
 * A Moshi-generated adapter maps this JSON object; ordersDelta and patchRequest are required,
 * while the other three default to null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchResponse(
    val orderWillBeCancelled: Boolean? = null,
    val orderWillBeCancelledOnTimeout: Boolean? = null,
    val ordersDelta: OrdersDeltaResponse,
    val patchRequest: ElriLioResponse,
    val orderPreview: OrderPreviewResponse? = null
)
