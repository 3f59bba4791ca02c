/*
 * Groups a restaurant with the list of items ordered from it.
 */
package br.com.miretec.help.data

data class HelpRestaurantOrder(
	val restaurant: HelpRestaurant,
	val itens: List<HelpOrderItem>
)
