/*
 * Builds the merchant catalog screen model by fetching merchant details, catalog cards and the
 * shopping list item count in parallel, then merging them into one result. Merchant details
 * fetched from the remote source are also written to the local merchant source, along with their
 * converted and filtered delivery methods. The merge checks its inputs in a fixed order, so a
 * merchant failure wins over a catalog failure. An empty catalog or empty header is reported as a
 * Loading or Idle state instead of a success. In a successful model, header sections come before
 * catalog sections.
 */
package app.screens

import app.result2.Result2
import app.groceries.catalog.IxreToModel
import app.groceries.catalog.IxreToState
import app.groceries.mapper.DeliveryMethodConverter
import app.groceries.mapper.RestaurantInfoConverter
import app.mapper.DeliveryMethodFilter
import app.merchant.lookup.MerchantRepository
import app.order.commerce.CommerceType
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import app.page.PageContent
import checkout.model.NetworkResult
import errors.ErrorModel
import groceries.menu.RenmeTroMapper
import groceries.menu.MenuHeaderProvider
import ixreto.datasource.IxreToDataSource
import merchant.cache.MerchantLocalSource
import merchant.model.MerchantModel
import shoppinglist.ShoppingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class IxreToDefaultRepository(
    private val merchantMenuHeaderProvider: MenuHeaderProvider,
    private val catalogServiceDataSource: IxreToDataSource,
    private val remoteMerchantDataSource: MerchantRemoteDataSource,
    private val repository: ShoppingListRepository,
    private val merchantMenuCategoriesProvider: RenmeTroMapper,
    private val localSource: MerchantLocalSource,
    private val merchantModelMapper: RestaurantInfoConverter,
    private val deliveryMethodModelToEntity: DeliveryMethodConverter,
    private val deliveryMethodsSorter: DeliveryMethodFilter
) : MerchantRepository {

    /**
     * Returns null when the merchant has no delivery method list; otherwise each method is
     * converted with the merchant id attached, and the converted list is passed through the
     * filter.
     */
    private fun mapDeliveryMethods(merchantData: MerchantModel): List<DeliveryMethodEntity>? {
        return merchantData.deliveryMethods?.map {
            deliveryMethodModelToEntity.map(it, merchantData.id)
        }?.let(deliveryMethodsSorter::filterDeliveryMethods)
    }

    private suspend fun handleRemoteMerchantResponse(merchantData: MerchantModel): Result2<MerchantModel, ErrorModel> {
        val merchantModelToEntity = merchantModelMapper
            .map(merchantData)
        val savedDeliveryMethods = mapDeliveryMethods(merchantData)
        // A null delivery method list is saved as an empty list, so the local entry is still
        // written.
        localSource.saveDeliveryMethods(merchantModelToEntity, savedDeliveryMethods.orEmpty())
        return Result2.Success(merchantData)
    }

    private suspend fun mergeResults(
        merchantModelResult: Result2<MerchantModel, NetworkResult>,
        cardStackModelResult: Result2<PageContent, IxreToState>,
        shoppingListQuantity: Int,
        merchantFlowType: CommerceType,
    ): Result2<IxreToModel, IxreToState> {
        // Any merchant failure is reported as a generic network error, and the original failure
        // value is not carried over.
        val merchantModel = when (merchantModelResult) {
            is Result2.Success -> merchantModelResult.value
            is Result2.Failure -> return Result2.Failure(IxreToState.NetworkError(ErrorModel.NetworkError()))
        }

        // The header is built before the catalog result is checked, so it is created even when the
        // catalog request failed.
        val merchantMenuHeader =
            merchantMenuHeaderProvider.createMenuHeader(merchantModel, shoppingListQuantity, merchantFlowType)

        val cardStack = when (cardStackModelResult) {
            is Result2.Success -> cardStackModelResult.value
            is Result2.Failure -> return Result2.Failure(cardStackModelResult.value)
        }

        // An empty catalog is reported as Loading, and this check runs before the empty header
        // check, so Loading wins when both are empty.
        if (cardStack.sections.isEmpty()) {
            return Result2.Failure(IxreToState.Loading)
        }

        if (merchantMenuHeader.sections.isEmpty()) {
            return Result2.Failure(IxreToState.Idle)
        }

        // Header sections come first, followed by the card stack sections
        val combinedList = merchantMenuHeader.sections + cardStack.sections
        val cardStackId = cardStack.pageId
        val baseImageUrl = cardStack.baseImageUrl
        // The quick add carousels come only from the catalog sections, not from the header.
        val categories = merchantMenuCategoriesProvider.toQuickAddCarousels(cardStack.sections)

        return Result2.Success(
            IxreToModel(
                pageId = cardStackId,
                baseImageUrl = baseImageUrl,
                sections = combinedList,
                merchantModel = merchantModel,
                ixreToCategoriesModel = categories,
                shoppingListQuantity = shoppingListQuantity
            )
        )
    }

    override suspend fun fetchMerchantInfo(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantModel, NetworkResult> {
        // Only successful responses are cached, and the remote result is returned unchanged either
        // way.
        return remoteMerchantDataSource.getMerchantData(merchantId, latitude, longitude).also { result ->
            if (result is Result2.Success) {
                handleRemoteMerchantResponse(result.value)
            }
        }
    }

    override suspend fun fetchMerchantByFlowType(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        merchantFlowType: CommerceType,
    ): Result2<IxreToModel, IxreToState> = withContext(Dispatchers.IO) {
        // All three requests start before any await, so they run concurrently on the IO
        // dispatcher; an exception in one cancels the others within withContext.
        val merchantModelDeferred = async {
            fetchMerchantInfo(merchantId, latitude, longitude)
        }

        val cardStackDeferred = async {
            catalogServiceDataSource
                .getCatalogItemCards(
                    merchantId = merchantId,
                    latitude = latitude,
                    longitude = longitude,
                    merchantFlowType = merchantFlowType
                )
        }

        val shoppingListQuantityDeferred = async {
            repository.getItemCount()
        }
        val merchantModelResult = merchantModelDeferred.await()
        val cardStackModelResult = cardStackDeferred.await()
        val shoppingListQuantity = shoppingListQuantityDeferred.await()
        mergeResults(merchantModelResult, cardStackModelResult, shoppingListQuantity, merchantFlowType)
    }
}
