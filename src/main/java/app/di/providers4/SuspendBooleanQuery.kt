/*
 * Suspending, invokable query that yields a boolean result.
 */
package app.di.providers4

interface SuspendBooleanQuery {
    suspend operator fun invoke(): Boolean
}
