/*
 * Write side of the pending payment flag; it takes the new state as a boolean.
 */
package order.details.di

interface PendingPaymentWriterContract {
    fun setPendingPayment(pending: Boolean)
}
