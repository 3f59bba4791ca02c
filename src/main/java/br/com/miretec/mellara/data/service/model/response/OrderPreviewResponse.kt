/*
 * Holds a decoded order preview, whose single required property is store.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPreviewResponse(
    val store: StoreDataResponse
)
