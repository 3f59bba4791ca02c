/*
 * Holds a menu's context and catalog group, both optional strings.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextResponse(
    val context: String?,
    val catalogGroup: String?
)
