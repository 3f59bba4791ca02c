package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonClass

/**
 * Body of the bag validation call: the bag's items under the required "items" key.
 */
@JsonClass(generateAdapter = true)
internal data class ItemsBag(
    val items: Items,
)
