/*
 * Loads one category's menu items for a merchant. Both ids go to
 * MerchantMenuRepository.getMerchantItemFilteredByCategory, and its result, an item list or a
 * ResultMessage failure, is returned untouched under the MenuItemsByCategoryFetcher interface.
 */
package app.injection.delivery

import app.merchant.cart.ResultMessage
import app.merchant.menu2.MerchantMenuRepository
import app.result2.Result2 as Result
import br.com.miretec.database.model.MenuItemModel
import delivery.schedule.mapping.MenuItemsByCategoryFetcher as MerchantMenuItemsUseCase

class MerchantMenuItemsFetcher(private val merchantMenuRepository: MerchantMenuRepository) : MerchantMenuItemsUseCase {
    override suspend operator fun invoke(
        merchantUuid: String,
        categoryUuid: String
    ): Result<List<MenuItemModel>, ResultMessage> =
        merchantMenuRepository.getMerchantItemFilteredByCategory(merchantUuid, categoryUuid)
}
