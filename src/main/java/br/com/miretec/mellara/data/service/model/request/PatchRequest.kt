/*
 * Pairs bag changes with a sending agent, CUSTOMER by default.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchRequest(
    val agent: String = "CUSTOMER",
    val bagChanges: BagChangesRequest
)
