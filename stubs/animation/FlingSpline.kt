// Stand-in for androidx.compose.foundation's AndroidFlingSpline (computeSplineInfo) under the minified name the code imports (animation.e0_2).
package animation

import kotlin.math.abs

object e0_2 {
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)

    /**
     * Samples the fling spline at [nbSamples] + 1 points: [splinePositions] gets the distance
     * covered and [splineTimes] the time taken at each sample.
     */
    @JvmStatic
    fun a(splinePositions: FloatArray, splineTimes: FloatArray, nbSamples: Int) {
        var xMin = 0.0f
        var yMin = 0.0f
        for (i in 0 until nbSamples) {
            val alpha = i.toFloat() / nbSamples
            var xMax = 1.0f
            var x: Float
            var tx: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            splinePositions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
            var yMax = 1.0f
            var y: Float
            var dy: Float
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f
                coef = 3.0f * y * (1.0f - y)
                dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y
                if (abs(dy - alpha) < 1E-5) break
                if (dy > alpha) yMax = y else yMin = y
            }
            splineTimes[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y
        }
        splinePositions[nbSamples] = 1.0f
        splineTimes[nbSamples] = 1.0f
    }
}
