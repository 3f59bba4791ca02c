/*
 * Suspending contract, invoked like a function with no arguments, that returns an
 * AuditableFirstOrder.
 */
package app.acquisition

interface FirstOrderUseCase {
    suspend operator fun invoke(): AuditableFirstOrder
}
