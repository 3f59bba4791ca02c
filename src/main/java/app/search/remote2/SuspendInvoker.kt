/*
 * Single-method interface whose invoke suspends, takes nothing and returns Unit.
 */
package app.search.remote2

/**
 * Suspendable invoker.
 */
fun interface SuspendInvoker {

    suspend fun invoke()
}
