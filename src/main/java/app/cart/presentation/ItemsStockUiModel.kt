/*
 * Holds an item's quantity next to its stock quantity, and either value may be null.
 */
package app.cart.presentation

data class ItemsStockUiModel(val itemQuantity: Int?, val stockQuantity: Int?)
