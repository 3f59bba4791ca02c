/*
 * Single-method callback for clearing a cache; lambdas can implement it and callers invoke it like
 * a function.
 */
package app.cache

fun interface CacheEvictor {
    operator fun invoke()
}
