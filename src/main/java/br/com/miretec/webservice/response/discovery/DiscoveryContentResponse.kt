/*
 * Holds one discovery entry that may carry a nested list, a restaurant or a dish. Jackson reads
 * the JSON keys "list" and "dish" into the discovery and menuItem fields, and type stays a raw
 * string.
 */
package br.com.miretec.webservice.response.discovery

import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.restaurant.RestaurantResponse

import com.fasterxml.jackson.annotation.JsonProperty

data class DiscoveryContentResponse(

    @JsonProperty("list")
    val discovery: DiscoveryResponse?,

    val restaurant: RestaurantResponse?,

    @JsonProperty("dish")
    val menuItem: MenuItemResponse?,

    val type: String?
)
