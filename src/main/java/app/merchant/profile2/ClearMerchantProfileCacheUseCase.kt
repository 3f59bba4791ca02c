/*
 * Suspendable, argument-less contract for clearing cached merchant profile data.
 */
package app.merchant.profile2

interface ClearMerchantProfileCacheUseCase {
    suspend operator fun invoke()
}
