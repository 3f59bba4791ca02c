/*
 * Request body holding a single required option id, serialized via Moshi.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceItemOptionRequest(val id: String)
