/*
 * Holds floating-point constants computed once: ln 2 and powers of the unit in the last place of
 * 1.0.
 */
package app.math

import kotlin.math.ln
import kotlin.math.sqrt

internal object MathConstants {
	val ln2 = ln(2.0)
	val ulpOfOne = Math.ulp(1.0)
	val sqrtUlpOfOne = sqrt(ulpOfOne)
	val fourthRootUlpOfOne = sqrt(sqrtUlpOfOne)
	val inverseSqrtUlpOfOne = 1.0 / sqrtUlpOfOne
	val inverseFourthRootUlpOfOne = 1.0 / fourthRootUlpOfOne
}
