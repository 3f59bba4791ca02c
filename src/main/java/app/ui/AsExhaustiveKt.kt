package app.ui

/**
 * Returns the receiver unchanged, so that a when used as a statement must name every case;
 * callers read it both as a property and as a call.
 */
val <T> T.asExhaustive: T
    get() = this

fun <T> T.asExhaustive(): T = this
