/*
 * Contract for turning a merchant into the grocery menu header content, suspending while it works.
 */
package grocery.menu.mapper

import grocery.menu.GroceriesMenuHeaderContentModel
import merchant.model.MerchantModel

interface GroceriesMenuHeaderContentMapper {
    suspend fun mapFrom(
        from: MerchantModel
    ): GroceriesMenuHeaderContentModel
}
