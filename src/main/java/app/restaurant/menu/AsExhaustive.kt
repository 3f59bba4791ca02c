package app.restaurant.menu

/**
 * Marks a when as an expression, so the compiler asks for every branch; the value is unchanged.
 * The call forms of app.ui's asExhaustive under the name these screens import.
 */
val <T> T.asExhaustive: T
    get() = this

fun <T> T.asExhaustive(): T = this
