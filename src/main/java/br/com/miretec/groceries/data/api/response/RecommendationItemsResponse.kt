package br.com.miretec.groceries.data.api.response

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonClass

/**
 * The recommended or similar menu items of an aisle; RecommendationItemsResponseJsonAdapter reads
 * it, with items required.
 */
@JsonClass(generateAdapter = true)
data class RecommendationItemsResponse(
    val items: List<MenuItemResponse>
)
