package app.delivery

/**
 * A time window in minutes, from min to max (for example a delivery taking 30 to 40 minutes); the
 * distance filter also uses it as its slider's bounds.
 */
data class DeliveryTime(
    val min: Int,
    val max: Int
)
