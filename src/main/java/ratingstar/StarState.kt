package ratingstar

/**
 * How a rating card draws its star: in colour, or in grey like the closed merchant's images.
 */
sealed class StarState {
    object Normal : StarState()
    object Grayscale : StarState()
}
