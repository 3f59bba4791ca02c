/*
 * Implements MerchantClubUpdater by deleting the merchant's local record by id through
 * MerchantLocalRepository.
 */
package app.injection.delivery

import app.merchant.menu2.MerchantLocalRepository

class MerchantClubRefresher(private val merchantClubRepository: MerchantLocalRepository) : MerchantClubUpdater {

    override suspend operator fun invoke(merchantId: String) {
        merchantClubRepository.deleteMerchant(merchantId)
    }
}
