/*
 * Builds share info for a merchant menu. It resolves the restaurant URL from the merchant id and
 * slug, then formats that URL with the merchant name into a DeliveryMethodInfo. If the URL lookup
 * fails, the result is null.
 */
package app.di.feature

import app.injection.delivery.RestaurantUrlProvider
import app.merchantmenu2.DeliveryMethodInfo
import app.resources.ids7.MenuStringKeys
import app.result2.Result2
import app.ui.StringResolver
import merchant.model2.MerchantModel

class MerchantMenuShareModelMapperImpl constructor(
    private val stringResourceProvider: StringResolver,
    private val uriBuilderInteractor: RestaurantUrlProvider
) : MerchantMenuShareModelMapper {

    override suspend fun mapFrom(from: MerchantModel): DeliveryMethodInfo? {
        // A missing slug is passed as an empty string, so the lookup still runs.
        val restaurantUrl = uriBuilderInteractor(
            restaurantUuid = from.id,
            restaurantSlug = from.slug.orEmpty()
        )

        // A failed URL lookup turns into null, which makes the whole function return null below.
        val restaurantUrlString = when (restaurantUrl) {
            is Result2.Success -> restaurantUrl.value.toString()
            is Result2.Failure -> null
        }

        return restaurantUrlString?.let {
            // A missing merchant name is formatted as empty text, with the URL as the second
            // format argument.
            val shareText = stringResourceProvider.formatString(
                MenuStringKeys.shareMerchantText,
                from.name.orEmpty(),
                it
            )
            DeliveryMethodInfo(shareText)
        }
    }
}
