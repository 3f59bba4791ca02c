/*
 * Boolean query with no arguments that callers can invoke like a function.
 */
package order.details.di

interface PendingPaymentCheckContract {
    operator fun invoke(): Boolean
}
