/*
 * Turns a main-category web response into the merchant main-category model, copying code and name.
 */
package app.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantMainCategory
import br.com.miretec.webservice.response.restaurant.MainCategoryResponse

class MainCategoryMapper : Mapper<MainCategoryResponse, MerchantMainCategory> {

    override fun mapFrom(from: MainCategoryResponse) = MerchantMainCategory(
        code = from.code,
        name = from.name
    )
}
