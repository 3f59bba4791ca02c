/*
 * Declares a suspending source of an integer payment count.
 */
package app.payment.usecase

fun interface GetPaymentCount {
    suspend operator fun invoke() : Int
}
