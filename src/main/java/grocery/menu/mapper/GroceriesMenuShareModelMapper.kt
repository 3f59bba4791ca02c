/*
 * Contract for building a merchant's share model, or null when none can be built.
 */
package grocery.menu.mapper

import grocery.menu.GroceriesMenuShareModel
import merchant.model.MerchantModel

interface GroceriesMenuShareModelMapper {
    suspend fun toShareModel(
        from: MerchantModel
    ): GroceriesMenuShareModel?
}
