/*
 * Declares a suspending action that takes one id string and returns no value.
 */
package app.payment.usecase

interface PaymentIdUseCase {
    suspend operator fun invoke(id: String)
}
