/*
 * Suspending, invokable action that produces no result.
 */
package app.di.providers4

interface SuspendUnitAction {
    suspend operator fun invoke()
}
