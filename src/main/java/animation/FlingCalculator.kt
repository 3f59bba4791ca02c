/*
 * Looks up fling distance and velocity coefficients by linear interpolation in a 101-entry spline
 * table that is filled once when the object initializes. It also derives a logarithmic value from
 * a velocity and a friction.
 */
package animation

import animation.e0_2

internal object FlingCalculator {
    private const val INFLECTION: Float = 0.35f
    private const val NB_SAMPLES = 100
    private val splinePositions = FloatArray(NB_SAMPLES + 1)
    private val splineVelocities = FloatArray(NB_SAMPLES + 1)

    // Fills the sampled spline positions and velocities once
    init {
        e0_2.a(splinePositions, splineVelocities, NB_SAMPLES)
    }

    fun lookupFling(t: Float) : FlingResult {
        // t is expected in [0, 1); for t=0.255 the index is 25, so the slope is (d26 - d25) / 0.01
        // and the distance is d25 + 0.005 × slope.
        val index = (NB_SAMPLES * t).toInt()
        val distanceCoef: Float
        val velocityCoef: Float
        if (index < NB_SAMPLES) {
            val tInf = index.toFloat() / NB_SAMPLES
            val tSup = (index + 1).toFloat() / NB_SAMPLES
            val dInf = splinePositions[index]
            val dSup = splinePositions[index + 1]
            velocityCoef = (dSup - dInf) / (tSup - tInf)
            distanceCoef = dInf + (t - tInf) * velocityCoef
        } else {
            // For t ≥ 1 the result is full distance with zero velocity, which also keeps index + 1
            // within the array.
            distanceCoef = 1.0f
            velocityCoef = 0.0f
        }
        return FlingResult(distanceCoef, velocityCoef)
    }

    /**
     * Distance and velocity coefficients looked up for a point in time of a fling.
     */
    data class FlingResult (
        val distanceCoefficient: Float,
        val velocityCoefficient: Float
    )

    internal fun computeDuration(v: Float, friction: Float): Double {
        /**
         * Natural log of 0.35·|v| divided by friction; for v=1000 and friction=35 this is ln(10) ≈
         * 2.303.
         */
        return kotlin.math.ln((INFLECTION * kotlin.math.abs(v)).toDouble() / friction) }
}
