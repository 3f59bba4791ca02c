/*
 * Declares the suspendable call that gives a merchant's opening hours for an id, or a
 * MerchantProfileResult failure.
 */
package app.cache.provider

import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import merchant.hours.MerchantOpeningHoursModel

interface GetMerchantProfileOpeningHoursUseCase {
    suspend operator fun invoke(merchantId: String): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult>
}
