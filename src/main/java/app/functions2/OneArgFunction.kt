/*
 * One-argument function type, contravariant in P1 and covariant in R.
 */
package app.functions2

fun interface OneArgFunction<in P1 : Any?, out R : Any?> : Function<R> {
    operator fun invoke(arg1: P1): R
}
