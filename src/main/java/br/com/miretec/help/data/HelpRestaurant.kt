/*
 * Immutable value holding only a restaurant's name, so equality compares names alone.
 */
package br.com.miretec.help.data

data class HelpRestaurant(
	val name: String
)
