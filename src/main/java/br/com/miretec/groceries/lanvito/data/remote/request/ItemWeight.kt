/*
 * Weight data carried in JSON; each field may be null or absent.
 */
package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ItemWeight(
    val value: Int?,
    val unit: String?,
    val unitWeight: Int?
)
