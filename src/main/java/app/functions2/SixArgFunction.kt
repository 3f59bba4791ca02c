/*
 * Six-argument function type; as a fun interface it accepts a lambda.
 */
package app.functions2

fun interface SixArgFunction<in P1 : Any?, in P2 : Any?, in P3 : Any?, in P4 : Any?, in P5 : Any?, in P6 : Any?, out R : Any?> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}
