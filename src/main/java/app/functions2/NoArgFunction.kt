/*
 * Zero-argument function type returning R; fun interface permits lambda conversion.
 */
package app.functions2

fun interface NoArgFunction<out R : Any?> : Function<R> {
    operator fun invoke(): R
}
