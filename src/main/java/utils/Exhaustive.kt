package utils

/** Makes a when over a sealed type an expression, so a missing branch fails to compile (as app.ui.asExhaustive). */
fun <T> T.asExhaustive(): T = this
