/*
 * Extension and top-level wrappers that delegate straight to the MathFunctions companion helpers.
 */
package app.math

fun Int.sign(): Int {
	return MathFunctions.sign(this)
}

fun log2(x: Double): Double {
	return MathFunctions.log2(x)
}

fun Double.roundToInt(): Int {
	return MathFunctions.roundToInt(this)
}

fun Float.roundFloat(): Int {
	return MathFunctions.roundFloat(this)
}
