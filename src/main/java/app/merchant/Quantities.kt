package app.merchant

/**
 * Maps a complement code to the quantity picked for each option code.
 */
data class Quantities(val itemQuantity: Int, val selectedItemQuantities: Map<String, Map<String, Int>>)
