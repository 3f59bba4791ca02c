/*
 * Clears the payment card repository's cache by calling clearCache directly, without suspending,
 * when invoked as a CacheCleaner.
 */
package app.payment.usecase

import payment.data.PaymentCardRepository

internal class LocalCacheCleaner(
    private val localDataSource: PaymentCardRepository
) : CacheCleaner {
    override operator fun invoke() {
        localDataSource.clearCache()
    }
}
