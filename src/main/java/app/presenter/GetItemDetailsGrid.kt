/*
 * Does the same as GetCatalogItemDetails, except that it calls getItemDetails with item options
 * for a MenuItemWithOptionsFetcher caller. A failed load falls back to an item in the current
 * checkout whose code matches. That item is mapped through ProductMapper and returned as a
 * success. With no match, the original failure comes back.
 */
package app.presenter

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.di6.ProductMapper
import app.restaurant.menu2.MenuItemWithOptionsFetcher
import app.result2.Result2
import checkout.items.GetCurrentCheckoutItemsUseCase

internal class GetItemDetailsGrid(
    private val catalogItemsRepository: CatalogItemsRepository,
    private val getCurrentCheckoutItemsUseCase: GetCurrentCheckoutItemsUseCase,
    private val itemModelToItemCatalogDetailsModelMapper: ProductMapper,
) : MenuItemWithOptionsFetcher {

    override suspend fun invoke(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean,
        itemOptions: String?,
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // A null itemOptions is turned into an empty string by orEmpty, because the repository
        // takes a non-null value.
        val result = catalogItemsRepository.getItemDetails(menuItemCode, menuItemUuid, merchantUuid, shouldUseLocalSource, itemOptions.orEmpty())
        if (result !is Result2.Failure) return result
        val fetchError = result.value
        // On failure, fall back to the matching item already in the checkout
        return getCurrentCheckoutItemsUseCase()
            .firstOrNull { it.code == menuItemCode }
            ?.let {
                // The fallback matches on code alone and ignores itemOptions, so the first
                // checkout item with that code is returned whatever options it carries.
                Result2.Success(
                    itemModelToItemCatalogDetailsModelMapper.mapFrom(it),
                )
            }
            ?: Result2.Failure(fetchError)
    }
}
