/*
 * Suspending, argument-free operator contract that returns nothing, so callers invoke it directly.
 */
package app.factories3

interface ClearCache {
    suspend operator fun invoke()
}
