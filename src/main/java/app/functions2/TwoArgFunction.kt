/*
 * Two-argument function type callable with call syntax through operator invoke.
 */
package app.functions2

fun interface TwoArgFunction<in P1 : Any?, in P2 : Any?, out R : Any?> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
