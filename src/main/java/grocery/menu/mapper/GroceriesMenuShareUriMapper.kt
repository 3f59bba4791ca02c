/*
 * Builds the text shared for a grocery merchant. It asks the URL provider for the store link and,
 * when that succeeds, formats the link with the merchant name into the share string.
 */
package grocery.menu.mapper

import app.injection.delivery.RestaurantUrlProvider
import app.groceries.resources.R
import app.result2.Result2
import app.ui.StringResolver
import grocery.menu.GroceriesMenuShareModel
import merchant.model.MerchantModel

class GroceriesMenuShareUriMapper(
    private val stringResourceProvider: StringResolver,
    private val uriBuilderInteractor: RestaurantUrlProvider
) : GroceriesMenuShareModelMapper {

    override suspend fun toShareModel(
        from: MerchantModel
    ): GroceriesMenuShareModel? {
        // A missing slug is passed as an empty string.
        val uri = uriBuilderInteractor(restaurantUuid = from.id, restaurantSlug = from.slug.orEmpty())

        // Any result other than success gives null, so no share model is returned.
        val uriString = if (uri is Result2.Success) uri.value.toString() else null

        return uriString?.let {
            GroceriesMenuShareModel(stringResourceProvider.formatString(R.string.groceries_share, from.name.orEmpty(), it))
        }
    }
}
