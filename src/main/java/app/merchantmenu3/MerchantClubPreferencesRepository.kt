/*
 * Adapts club-dialog preferences to a merchant flag store, where removing a merchant records that
 * its club dialog was displayed.
 */
package app.merchantmenu3

import app.merchant.clubdialog.MerchantClubPreferences
import merchant.cache.MerchantFlagStore

class MerchantClubPreferencesRepository(
    private val merchantClubPreferences: MerchantClubPreferences
) :
    MerchantFlagStore {

    /**
     * Holds the merchants removed by this instance, so containsMerchant answers false for them
     * without asking the preferences.
     */
    private val refreshingMerchants = mutableMapOf<String, Boolean>()

    override suspend fun removeMerchant(merchantId: String) {
        refreshingMerchants[merchantId] = true
        merchantClubPreferences.saveClubDialogDisplayed(merchantId)
    }

    override suspend fun containsMerchant(merchantId: String): Boolean =
        refreshingMerchants[merchantId] != true && merchantClubPreferences.shouldDisplayClubDialog(merchantId)
}
