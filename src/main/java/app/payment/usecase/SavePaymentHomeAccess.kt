/*
 * Declares a single no-argument suspend action invoked like a function.
 */
package app.payment.usecase

interface SavePaymentHomeAccess {
    suspend operator fun invoke()
}
