/*
 * Loads one catalog item's details by fetching the merchant's whole menu from the fallback API,
 * finding the item with its category, and checking it against the date-based category filter.
 * getItemDetails is the entry point: it may report a trigger event, runs the request through
 * safeApiCall, and turns a failed request into a network error. A successful menu goes to
 * buildCatalogItemDetails, which maps the item only when it is found and available. Every
 * non-success outcome reports its own backend error code through trackEvent, tagged with the
 * merchant and item ids.
 */
package br.com.miretec.catalogitem.impl.data.remote

import app.account.di.BackendErrorCode
import app.account.di.BackendErrorLogger
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.menu.mapper.ItemLocator
import app.menu.mapper.MenuCategoryFilter
import app.merchant.flags.MerchantFlags
import app.result2.Result2
import app.ui.Clock2
import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi
import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.result.http.toNetworkException
import catalog.ItemDetailsRepository
import menu.MenuItemMapper
import webservice.toolkit.safeApiCall

internal class CatalogItemFallbackServiceDataSource(
    private val dateProvider: Clock2,
    private val menuItemResponseToCatalogItemDetails: MenuItemMapper,
    private val catalogItemFallbackApi: CatalogItemFallbackApi,
    private val menuCategoryResponseFilterService: MenuCategoryFilter,
    private val findByItemIdService: ItemLocator,
    private val catalogItemBbxEventRouter: BackendErrorLogger,
    private val merchantRemoteConfigService: MerchantFlags,
) : ItemDetailsRepository {

    /**
     * Filters a copy of this category that holds only the given item, using the current time from
     * dateProvider. The item counts as available when any category survives the filter. For
     * example, a category with ten items is tested as a one-item category, so the other nine items
     * cannot affect the result.
     */
    private fun MenuCategoryResponse.isMenuItemAvailable(menuItemResponse: MenuItemResponse): Boolean {
        return menuCategoryResponseFilterService.filterCategories(
            targetDate = dateProvider.getNow(),
            categoryList = listOf(
                copy(
                    items = listOf(menuItemResponse)
                )
            )
        ).isNotEmpty()
    }

    /**
     * Each outcome maps to its own result: found and available gives Success, or Failure(Loading)
     * when the mapper returns null. Found but unavailable gives Failure(Empty), and not found
     * gives Failure(Ready).
     */
    private fun buildCatalogItemDetails(
        menu: List<MenuCategoryResponse>,
        catalogItemUuid: String,
        merchantUuid: String
    ): Result2<CatalogItemDetailsModel, LoadState> =
        findByItemIdService.findItemWithCategory(
            itemUuid = catalogItemUuid,
            menuCategoryList = menu
        )?.let { (menuCategoryResponse, menuItemResponse) ->
            val isMenuItemAvailable = menuCategoryResponse.isMenuItemAvailable(menuItemResponse)

            // The category's code is passed as both categoryId and categoryCode.
            if (isMenuItemAvailable) {
                menuItemResponseToCatalogItemDetails.toCatalogItem(
                    menuItemResponse = menuItemResponse,
                    categoryId = menuCategoryResponse.code,
                    merchantUuid = merchantUuid,
                    categoryName = menuCategoryResponse.name,
                    categoryCode = menuCategoryResponse.code
                )?.let {
                    Result2.Success(it)
                } ?: Result2.Failure(LoadState.Loading)
            } else {
                trackEvent(
                    bbxErrorCode = BackendErrorCode.BBX_LEGACY_MENU_ITEM_NOT_AVAILABLE_FALLBACK_ERROR,
                    merchantUuid = merchantUuid,
                    catalogItemUuid = catalogItemUuid
                )
                Result2.Failure(LoadState.Empty)
            }
        } ?: kotlin.run {
            trackEvent(
                bbxErrorCode = BackendErrorCode.BBX_LEGACY_MENU_ITEM_NOT_FOUND_FALLBACK_ERROR,
                merchantUuid = merchantUuid,
                catalogItemUuid = catalogItemUuid
            )

            Result2.Failure(LoadState.Ready)
        }

    override suspend fun getItemDetails(
        merchantUuid: String,
        catalogItemUuid: String
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // This event is reported before the request, only when the flag is disabled, and whatever
        // the request's outcome.
        if (!merchantRemoteConfigService.isEnvironmentFlagEnabled) {
            trackEvent(
                bbxErrorCode = BackendErrorCode.BBX_LEGACY_MENU_ITEM_FALLBACK_TRIGGERED,
                merchantUuid = merchantUuid,
                catalogItemUuid = catalogItemUuid
            )
        }

        // safeApiCall yields a Result2, and its Failure value is converted with toNetworkException
        // in the failure branch.
        return when (val result = safeApiCall {
            catalogItemFallbackApi.getMerchantMenu(merchantUuid)
        }) {
            is Result2.Success -> buildCatalogItemDetails(result.value, catalogItemUuid, merchantUuid)
            is Result2.Failure -> {
                trackEvent(
                    bbxErrorCode = BackendErrorCode.BBX_LEGACY_MENU_ITEM_FALLBACK_REQUEST_FAILED,
                    merchantUuid = merchantUuid,
                    catalogItemUuid = catalogItemUuid
                )

                Result2.Failure(LoadState.NetworkError(result.value.toNetworkException()))
            }
        }
    }

    /**
     * Sends the code together with the merchant and item ids to the error logger, so every report
     * carries the same two identifiers.
     */
    private fun trackEvent(
        bbxErrorCode: BackendErrorCode,
        merchantUuid: String,
        catalogItemUuid: String
    ) {
        catalogItemBbxEventRouter.reportError(
            errorId = bbxErrorCode,
            merchantId = merchantUuid,
            menuItemId = catalogItemUuid
        )
    }
}
