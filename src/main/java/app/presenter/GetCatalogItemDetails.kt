/*
 * Loads an item's basic details from CatalogItemsRepository for a MenuItemFetcher caller. If that
 * load fails, it looks for an item with the same code among the current checkout items. A match is
 * mapped through ProductMapper and returned as a success. With no match, the original failure is
 * returned.
 */
package app.presenter

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.di6.ProductMapper
import app.restaurant.menu2.MenuItemFetcher
import app.result2.Result2
import checkout.items.GetCurrentCheckoutItemsUseCase

internal class GetCatalogItemDetails(
    private val catalogItemsRepository: CatalogItemsRepository,
    private val getCurrentCheckoutItemsUseCase: GetCurrentCheckoutItemsUseCase,
    private val itemModelToItemCatalogDetailsModelMapper: ProductMapper,
) : MenuItemFetcher {

    override suspend fun invoke(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean,
    ): Result2<CatalogItemDetailsModel, LoadState> {
        val result = catalogItemsRepository.getItemBasicDetails(menuItemCode, menuItemUuid, merchantUuid, shouldUseLocalSource)
        // Success and any other non-Failure result go back untouched, so the checkout lookup runs
        // only when the load fails.
        if (result !is Result2.Failure) return result
        // The failure is kept so it can be returned again if the checkout holds no item with this
        // code.
        val fetchError = result.value
        // On failure, fall back to the matching item already in the checkout
        return getCurrentCheckoutItemsUseCase()
            .firstOrNull { it.code == menuItemCode }
            ?.let {
                // Only the code is compared, so uuid and merchant are not checked, and the first
                // match wins. For example, two checkout items with code "A" give the first one.
                Result2.Success(
                    itemModelToItemCatalogDetailsModelMapper.mapFrom(it),
                )
            }
            ?: Result2.Failure(fetchError)
    }
}
