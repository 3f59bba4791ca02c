package location

/**
 * Holds one fix's latitude and longitude together with its reported accuracy.
 */
data class Coordinates(val latitude: Double, val longitude: Double, val accuracy: Float)
