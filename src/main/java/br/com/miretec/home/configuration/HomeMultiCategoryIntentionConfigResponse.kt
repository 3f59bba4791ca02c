/*
 * Models one config entry with three required strings and an optional boolean, read and written as
 * JSON through Moshi.
 */
package br.com.miretec.home.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeMultiCategoryIntentionConfigResponse(
    val title: String,
    val type: String,
    val alias: String,
    val isReplaceableAlias: Boolean?
)
