/*
 * Declares a suspending source of a Long payment timestamp.
 */
package app.payment.usecase

fun interface GetPaymentTimestamp {
    suspend operator fun invoke() : Long
}
