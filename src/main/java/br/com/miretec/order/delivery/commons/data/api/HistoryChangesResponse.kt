/*
 * Holds a bag diff and a list of patch ids, both required.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryChangesResponse(
    val bag: BagDiffResponse,
    val patchIds: List<String>
)
