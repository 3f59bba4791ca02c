/*
 * A JSON item record: seven required strings, with quantity also kept as text, plus an optional
 * ItemWeight.
 */
package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Items(
    val id: String,
    val availableUnits: String,
    val description: String,
    val details: String,
    val code: String,
    val ean: String,
    val quantity: String,
    val weight: ItemWeight?,
)
