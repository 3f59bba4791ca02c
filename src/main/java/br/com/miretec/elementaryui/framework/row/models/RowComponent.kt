/*
 * Holds a row's display type as one required, non-null string.
 */
package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RowComponent(
    val displayType: String
)
