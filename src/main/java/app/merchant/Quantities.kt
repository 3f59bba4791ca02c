package app.merchant

/**
 * Maps a complement code to the quantity picked for each option code.
 */
data class Quantities(val itemQuantity: Int, val selectedItemQuantities: Map<String, Map<String, Int>>) {
    /** The item's quantity, under the name the cart and event callers use. */
    val quantity: Int get() = itemQuantity

    /** The picked quantities per complement, under the names the cart and event callers use. */
    val complementQuantities: Map<String, Map<String, Int>> get() = selectedItemQuantities
    val choices: Map<String, Map<String, Int>> get() = selectedItemQuantities
    val map: Map<String, Map<String, Int>> get() = selectedItemQuantities
    val quantities: Map<String, Map<String, Int>> get() = selectedItemQuantities
}
