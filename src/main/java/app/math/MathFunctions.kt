/*
 * Static helpers for base-2 logarithms, NaN-rejecting rounding and integer sign.
 */
package app.math

import kotlin.math.ln

internal open class MathFunctions : MathBase() {
	companion object {
		fun log2(x: Double): Double {
			return ln(x) / MathConstants.ln2
		}

		fun roundFloat(value: Float): Int {
			if (value.isNaN()) {
				throw IllegalArgumentException("Cannot round NaN value.")
			} else {
				return Math.round(value)
			}
		}

		fun roundToInt(value: Double): Int {
			if (value.isNaN()) {
				throw IllegalArgumentException("Cannot round NaN value.")
			} else if (value > Integer.MAX_VALUE.toDouble()) {
				return Integer.MAX_VALUE
			} else {
				return if (value < Integer.MIN_VALUE.toDouble()) Integer.MIN_VALUE else Math.round(value).toInt()
			}
		}

		fun sign(value: Int): Int {
			return if (value < 0) -1 else if (value > 0) 1 else 0
		}
	}
}
