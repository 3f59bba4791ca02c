/*
 * Holds two nullable strings read and written by a generated Moshi adapter.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextResponse(
    val context: String?,
    val catalogGroup: String?
)
