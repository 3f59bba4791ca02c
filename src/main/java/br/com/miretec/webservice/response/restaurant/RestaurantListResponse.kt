/*
 * Immutable response holding a restaurant list, nullable filters, an integer quantity and a
 * required search identifier.
 */
package br.com.miretec.webservice.response.restaurant

data class RestaurantListResponse(val restaurants: List<RestaurantResponse>,
                                  val filters: FilterResponse?,
                                  val quantity: Int,
                                  val searchId: String)
