/*
 * Fetches catalog item details for a merchant from three sources: a grid remote source, a local
 * menu-item source and a fallback item-details source. Both public entry points pick an identifier
 * first: the uuid when it is not blank, otherwise the code. shouldUseLocalSource then decides
 * which source is tried first, and a failure there hands the request to the other. The remote path
 * reads two flags: one sends every request straight to the fallback source, and the other only
 * retries there after a grid failure. A missing identifier ends in Result2.Failure(LoadState.Idle)
 * without calling any source.
 */
package app.injection.feature

import app.account.di.BackendErrorCode
import app.account.di.BackendErrorLogger
import app.basket.state.BasketSnapshot
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import app.merchant.flags.MerchantFlags
import app.presenter.CatalogItemsRepository
import app.result2.Result2
import catalog.ItemDetailsGridRepository
import catalog.ItemDetailsRepository
import catalog.MenuItemDetailsRepository

internal class CatalogItemDefaultRepository(
    private val remoteDataSource: ItemDetailsGridRepository,
    private val localDataSource: MenuItemDetailsRepository,
    private val fallbackDataSource: ItemDetailsRepository,
    private val catalogItemRemoteConfigService: BasketSnapshot,
    private val merchantRemoteConfigService: MerchantFlags,
    private val catalogItemBbxEventRouter: BackendErrorLogger
): CatalogItemsRepository {

    /**
     * Tries the local source first; on a local failure its result is dropped and
     * getCatalogItemRemote's result is returned, so the caller sees the remote failure.
     */
    private suspend fun getCatalogItemFromLocalWithFallback(
        merchantUuid: String,
        itemIdentifier: String,
    ): Result2<CatalogItemDetailsModel, LoadState>  {
        return getLocalCatalogItem(merchantUuid, itemIdentifier).let {
            when (it) {
                is Result2.Success -> Result2.Success( it.value)
                is Result2.Failure -> getCatalogItemRemote(merchantUuid, itemIdentifier)
            }
        }
    }

    /**
     * Tries the remote source first; on failure the local result is returned unchanged, failure
     * value included; parameters come in the order (itemIdentifier, merchantUuid), unlike its
     * siblings.
     */
    private suspend fun getCatalogItemFromRemoteWithFallback(
        itemIdentifier: String,
        merchantUuid: String
    ): Result2<CatalogItemDetailsModel, LoadState> {
        return getCatalogItemRemote(merchantUuid, itemIdentifier)
            .let { result ->
                when (result) {
                    is Result2.Success -> Result2.Success( result.value)
                    is Result2.Failure -> {
                        return@let getLocalCatalogItem(merchantUuid, itemIdentifier)
                    }
                }
            }
    }

    private suspend fun getCatalogItemRemote(
        merchantUuid: String,
        itemIdentifier: String
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // Traced: isEnvironmentFlagEnabled true means the fallback only and no grid call; if false
        // and the grid succeeds, its value is returned; if the grid fails and isEnabled is true,
        // the fallback result is returned; if isEnabled is false, the grid's failure value is
        // kept.
        return if (merchantRemoteConfigService.isEnvironmentFlagEnabled) {
            fallbackDataSource.getItemDetails(merchantUuid, itemIdentifier)
        } else {
            remoteDataSource.getItemDetails(merchantUuid, itemIdentifier).let { result ->
                when (result) {
                    is Result2.Success -> Result2.Success( result.value)
                    is Result2.Failure -> {
                        // This return leaves getCatalogItemRemote itself, not just the let block.
                        return if (catalogItemRemoteConfigService.isEnabled) {
                            fallbackDataSource.getItemDetails(merchantUuid, itemIdentifier)
                        } else {
                            Result2.Failure( result.value)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getLocalItemDetailsGrid(
        menuItemCode: String?,
        merchantUuid: String,
        itemIdentifier: String?
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // Without a code there is no local key, so the method fails with Idle and never tries the
        // remote grid, even when an identifier exists.
        if(menuItemCode == null) {
            return Result2.Failure(LoadState.Idle)
        }

        val localItem = localDataSource.getMenuItemDetails(menuItemCode, merchantUuid)
        return when (localItem) {
            is Result2.Success -> {
                Result2.Success( localItem.value)
            }
            is Result2.Failure -> {
                // The remote retry needs a non-blank identifier, otherwise the local failure
                // becomes Idle.
                if (itemIdentifier == null || itemIdentifier.isBlank()) {
                    Result2.Failure(LoadState.Idle)
                } else {

                    remoteDataSource.getItemDetailsGrid(merchantUuid, itemIdentifier)
                }
            }
        }
    }

    private suspend fun getRemoteItemDetailsGrid(
        itemIdentifier: String?,
        menuItemCode: String?,
        merchantUuid: String,
        itemOptions: String?
    ): Result2<CatalogItemDetailsModel, LoadState> {
        if(itemIdentifier == null || itemIdentifier.isBlank()) {
            return Result2.Failure(LoadState.Idle)
        }
        return remoteDataSource.getItemDetailsGrid(merchantUuid, itemIdentifier, itemOptions)
            .let { result ->
                when (result) {
                    is Result2.Success -> {
                        Result2.Success( result.value)
                    }
                    is Result2.Failure -> {
                        if (menuItemCode == null || menuItemCode.isBlank()) {
                            Result2.Failure(LoadState.Idle)
                        } else {
                            // The local fallback is keyed by menuItemCode, not by the identifier
                            // used for the remote call.
                            localDataSource.getMenuItemDetails(menuItemCode, merchantUuid)
                        }
                    }
                }
            }
    }

    private suspend fun getLocalCatalogItem(
        merchantUuid: String,
        itemIdentifier: String,
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // The local source is given the chosen identifier, which may be a uuid rather than a code.
        return localDataSource.getMenuItemDetails(itemIdentifier, merchantUuid)
    }

    override suspend fun getItemDetails(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean,
        itemOptions: String
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // Example: uuid "" and code "A1" give "A1"; uuid "U9" gives "U9", and the code is then
        // used only for the local lookup.
        val itemIdentifier = if (menuItemUuid.isNullOrBlank()) menuItemCode else menuItemUuid
        return if (!shouldUseLocalSource) {
            getRemoteItemDetailsGrid(itemIdentifier, menuItemCode, merchantUuid, itemOptions)
        } else {
            getLocalItemDetailsGrid(menuItemCode, merchantUuid, itemIdentifier)
        }
    }


    override suspend fun getItemBasicDetails(
        menuItemCode: String,
        menuItemUuid: String,
        merchantUuid: String,
        shouldUseLocalSource: Boolean
    ): Result2<CatalogItemDetailsModel, LoadState> {
        val itemIdentifier = if (menuItemUuid.isNullOrBlank()) menuItemCode else menuItemUuid
        // Reached only when both uuid and code are blank; the case is reported with the merchant
        // and the code before failing with Idle.
        if(itemIdentifier == null || itemIdentifier.isBlank()){
            catalogItemBbxEventRouter.reportError(
                errorId = BackendErrorCode.BBX_LEGACY_MENU_ITEM_MISSING_ID_ERROR,
                merchantId = merchantUuid,
                menuItemId = menuItemCode
            )

            return Result2.Failure(LoadState.Idle)
        }
        return if (shouldUseLocalSource) {
            getCatalogItemFromLocalWithFallback(merchantUuid, itemIdentifier)
        } else {
            getCatalogItemFromRemoteWithFallback(itemIdentifier, merchantUuid)
        }
    }
}
