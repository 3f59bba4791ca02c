package spacing

/**
 * The shared spacing step, in dp, that spacers use when no spacing is given.
 */
object Spacing {
    const val size: Float = 16f
}
