/*
 * Declares the suspending call that turns a merchant model into its menu header model.
 */
package merchant.menu.header

import merchant.model2.MerchantMenuHeaderModel
import merchant.model2.MerchantModel

interface MerchantMenuHeaderProvider {
    suspend fun createMenuHeader(merchantModel: MerchantModel): MerchantMenuHeaderModel
}
