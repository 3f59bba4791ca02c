/*
 * Suspending contract, invoked like a function, that produces one Boolean value.
 */
package app.acquisition

interface SuspendBooleanProvider {
    suspend operator fun invoke(): Boolean
}
