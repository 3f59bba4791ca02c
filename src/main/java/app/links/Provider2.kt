/*
 * Single-method functional interface that supplies a String when invoked like a function.
 */
package app.links

fun interface Provider2 {
    operator fun invoke(): String
}
