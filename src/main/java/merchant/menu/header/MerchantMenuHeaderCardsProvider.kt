/*
 * Builds the list of header item summaries for a given merchant.
 */
package merchant.menu.header

import app.base.ItemSummary
import merchant.model2.MerchantModel

interface MerchantMenuHeaderCardsProvider {
    suspend fun createMenuHeaderCards(merchantModel: MerchantModel): List<ItemSummary>
}
