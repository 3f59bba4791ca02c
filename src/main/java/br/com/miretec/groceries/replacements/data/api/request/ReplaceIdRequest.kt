/*
 * Request body carrying a single id, read and written by ReplaceIdRequestJsonAdapter.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ReplaceIdRequest(val id: String)
