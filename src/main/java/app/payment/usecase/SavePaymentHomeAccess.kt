package app.payment.usecase

/**
 * Stores the payment secret for the current account; returns nothing, even on failure.
 */
internal interface SavePaymentHomeAccess {
    suspend operator fun invoke()
}
