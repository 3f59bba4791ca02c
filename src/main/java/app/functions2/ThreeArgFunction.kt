/*
 * Three-argument function type, contravariant in each parameter and covariant in R.
 */
package app.functions2

fun interface ThreeArgFunction<in P1 : Any?, in P2 : Any?, in P3 : Any?, out R : Any?> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
