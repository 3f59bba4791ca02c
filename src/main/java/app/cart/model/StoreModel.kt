package app.cart.model

/**
 * The store an order edit belongs to, as the order preview names it.
 */
data class StoreModel(
    val name: String
)
