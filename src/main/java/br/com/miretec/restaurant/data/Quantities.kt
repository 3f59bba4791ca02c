/*
 * Holds an item count and nested string-keyed maps of integer quantities.
 */
package br.com.miretec.restaurant.data

data class Quantities(val itemQuantity: Int, val selectedItemQuantities: Map<String, Map<String, Int>>)
