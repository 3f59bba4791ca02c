package ui.animation

import app.math.roundToInt

/**
 * Interpolate a float value between [start] and [stop] based on [fraction].
 */
public fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // Written this way so fraction 0 returns start and 1 returns stop exactly.
    return (1 - fraction) * start + fraction * stop
}

/**
 * Interpolate an int value between [start] and [stop] based on [fraction], rounded to the nearest int.
 */
public fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    return start + ((stop - start).toDouble() * fraction).roundToInt()
}
