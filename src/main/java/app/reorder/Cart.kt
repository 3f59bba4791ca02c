package app.reorder

/**
 * Where the reorder's address lies.
 */
data class Cart(
    val latitude: Double,
    val longitude: Double
)
