/*
 * Builds the cross-sell sections shown next to a catalog item. A filter action starts a load with
 * up to three fetches: same-category merchant items, recommendations and similar items, each
 * behind its own flag. Each fetch is launched and awaited before the next one starts. Every result
 * is turned into a section, which then drops the viewed item and items that need choices and takes
 * quantities from the current checkout. Each source logs one tracking event, and the sections that
 * still have items are posted to the view state in a fixed order with a visibility flag.
 */
package groceries.alrenix.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.GroceriesDetailsTracking
import app.binding.providers.GroceriesABTestingService
import app.binding.providers.GroceriesFeatureFlagService2
import app.cart.ItemsModel
import app.catalog.mapping.MenuSectionFactory
import app.catalog.mapping.SectionMapper
import app.factories3.ProductRecommendationsSource
import app.groceries.model.OperationResult
import app.groceries.model.ProductSuggestionType
import app.groceries.model.RecommendedAisle
import app.merchant.cart.ResultMessage
import app.resource.ids.StringIds
import app.result2.Result2
import app.ui.StringResolver
import br.com.miretec.database.model.MenuItemModel
import checkout.items.GetCurrentCheckoutItemsUseCase
import alrenix.AlreNixAisleType
import alrenix.AlreNixSection
import alrenix.ResultStatus
import groceries.alrenix.viewmodel.MenuItemFilter.MenuItemFilterParams
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import delivery.schedule.mapping.MenuItemsByCategoryFetcher as GetMerchantItemsByCategoryUseCase
import util.numeric.toDoubleOrZero
import validation.BaseViewModel
import java.util.Locale

/**
 * The view state type is MenuItemLiveDataHolder and the actions are MenuItemFilter. Two different
 * mappers build sections: SectionMapper for aisle responses and MenuSectionFactory for merchant
 * category lists.
 */
class AlreNixComponentViewModel(
    private val getMerchantItemsByCategory: GetMerchantItemsByCategoryUseCase,
    private val mapper: MenuSectionFactory,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val groceriesAlreNixEventsRouter: GroceriesDetailsTracking,
    private val getAisleItems: ProductRecommendationsSource,
    private val catalogItemDetailsModelToAlreNixUiModelMapper: SectionMapper,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val stringResourceProvider: StringResolver

) : BaseViewModel<MenuItemLiveDataHolder, MenuItemFilter>() {


    /**
     * Writes go through postValue, so the coroutine below can update it without switching to the
     * main thread.
     */
    override val viewState = MenuItemLiveDataHolder()

    /**
     * Every MenuItemFilterParams dispatch launches its own load, and each load posts its own
     * result. Two quick dispatches can therefore finish in either order.
     */
    override fun dispatchViewAction(viewAction: MenuItemFilter) {
        when (viewAction) {
            is MenuItemFilterParams -> getBridaNixItems(viewAction)
        }

    }

    /**
     * Reads the general flag for callers. The load path does not use it and checks narrower flags
     * and configs instead.
     */
    fun isFeatureEnabled(): Boolean {
        return groceriesFeatureFlagService.isEnabled()
    }

    /**
     * This is an exhaustive when, so adding a ProductSuggestionType constant will not compile
     * until it gets a branch here. For example, SIMILAR becomes RELATED_ITEMS.
     */
    private fun ProductSuggestionType.toAlreNixAisleType(): AlreNixAisleType = when (this) {
        ProductSuggestionType.RECOMMENDATION -> AlreNixAisleType.RECOMMENDATION
        ProductSuggestionType.SIMILAR -> AlreNixAisleType.RELATED_ITEMS
        ProductSuggestionType.SPONSORED -> AlreNixAisleType.SPONSORED
    }

    /**
     * The returned label is used twice: it tags the built section and it becomes the aisleType of
     * the tracking event.
     */
    private fun mapAisleType(aisleType: ProductSuggestionType): String = aisleType.toAlreNixAisleType().label

    /**
     * Maps an aisle response into a section, or returns null on failure. A tracking event is sent
     * in both cases.
     */
    private suspend fun handleAisleItems(
        result: Result2<RecommendedAisle, OperationResult>,
        merchantUuid: String?,
        categoryName: String?,
        currentItemUuid: String?,
        locale: Locale,
        itemName: String?,
        menuItemId: String?,
        isPromotion: Boolean?,
        orderItemId: String?,
        title: String,
        subTitle: String,
        shouldShowQuickAdd: Boolean
    ): AlreNixSection? {
        // The trailing ?.copy sets the quick-add flag only on a section that was built. A failure
        // stays null and is never published.
        return when (result) {
            is Result2.Success -> {
                catalogItemDetailsModelToAlreNixUiModelMapper.toSectionModel(
                    result.value.items,
                    title,
                    locale,
                    subTitle,
                    mapAisleType(result.value.categoryType)
                ).let { alreNixUiModelResult ->
                    val alreNixUiModel =
                        handleBridaNixSuccess(alreNixUiModelResult, currentItemUuid)
                    // Success or empty is decided after filtering and merging. If all three
                    // returned items are the viewed item or need choices, the event reports
                    // LIST_EMPTY even though the request succeeded.
                    trackResult(
                        merchantUuid = merchantUuid,
                        categoryName = categoryName,
                        didSucceed = alreNixUiModel.crossItemsDetails.isNotEmpty()
                            .let { if (it) ResultStatus.SUCCESS.label else ResultStatus.LIST_EMPTY.label },
                        itemName = itemName,
                        menuItemId = menuItemId,
                        isPromotion = isPromotion,
                        orderItemId = orderItemId,
                        aisleType = mapAisleType(result.value.categoryType)
                    )
                    alreNixUiModel
                }
            }

            is Result2.Failure -> {
                // A failure carries no category type, so the aisle type is guessed by comparing
                // the title with the localized similar-items title. Any other title is reported as
                // RECOMMENDATION. Skipped fetches come here too, as Failure(Unset), so they are
                // also tracked, using their message or the ERROR label.
                trackResult(
                    merchantUuid = merchantUuid,
                    categoryName = categoryName,
                    didSucceed = result.value.message ?: ResultStatus.ERROR.label,
                    itemName = itemName,
                    menuItemId = menuItemId,
                    isPromotion = isPromotion,
                    orderItemId = orderItemId,
                    aisleType = if (title == stringResourceProvider.getString(StringIds.similarItemsTitle)) {
                        mapAisleType(ProductSuggestionType.SIMILAR)
                    } else {
                        AlreNixAisleType.RECOMMENDATION.label
                    }
                )
                null
            }
        }?.copy(shouldShowQuickAdd = shouldShowQuickAdd)
    }

    /**
     * Same-category counterpart of handleAisleItems. It always uses the SAME_AISLE label and
     * passes the category code to the section factory.
     */
    private suspend fun handleCategoriesItems(
        result: Result2<List<MenuItemModel>, ResultMessage>,
        merchantUuid: String?,
        categoryName: String,
        categoryCode: String?,
        currentItemUuid: String?,
        locale: Locale,
        itemName: String?,
        menuItemId: String?,
        isPromotion: Boolean?,
        orderItemId: String?,
        shouldShowQuickAdd: Boolean
    ): AlreNixSection? {
        return when (result) {
            is Result2.Success -> {
                mapper.createSection(
                    result.value, categoryName, locale, AlreNixAisleType.SAME_AISLE.label,
                    categoryCode
                ).let { alreNixUiModelResult ->
                    val alreNixUiModel =
                        handleBridaNixSuccess(alreNixUiModelResult, currentItemUuid)
                    trackResult(
                        merchantUuid = merchantUuid,
                        categoryName = categoryName,
                        didSucceed = alreNixUiModel.crossItemsDetails.isNotEmpty()
                            .let { if (it) ResultStatus.SUCCESS.label else ResultStatus.LIST_EMPTY.label },
                        itemName = itemName,
                        menuItemId = menuItemId,
                        isPromotion = isPromotion,
                        orderItemId = orderItemId,
                        aisleType = AlreNixAisleType.SAME_AISLE.label
                    )
                    alreNixUiModel
                }
            }

            is Result2.Failure -> {
                // This branch also handles the Failure(ResultMessage.Empty) that is returned when
                // the merchant-items fetch was switched off. That skip is still tracked, using its
                // message or ERROR.
                trackResult(
                    merchantUuid = merchantUuid,
                    categoryName = categoryName,
                    didSucceed = result.value.message ?: ResultStatus.ERROR.label,
                    itemName = itemName,
                    menuItemId = menuItemId,
                    isPromotion = isPromotion,
                    orderItemId = orderItemId,
                    aisleType = AlreNixAisleType.SAME_AISLE.label
                )
                null
            }
        }?.copy(shouldShowQuickAdd = shouldShowQuickAdd)
    }

    /**
     * Filtering runs before merging, so checkout data is matched only against items that will be
     * shown.
     */
    private suspend fun handleBridaNixSuccess(
        alreNixUiModel: AlreNixSection,
        currentItemUuid: String?
    ): AlreNixSection {
        // The checkout items are fetched again for each successful section, which means up to
        // three calls per load.
        val checkoutItems = getCurrentCheckoutItems()
        return alreNixUiModel
            .removeCurrentItem(currentItemUuid)
            .mergeCheckoutItems(checkoutItems)
    }

    /**
     * Collects the sections in a fixed order: recommendations, then same aisle, then similar
     * items. A section is left out if it is null or has no items left after filtering.
     */
    private suspend fun handleResults(
        recommendationItemsResult: Result2<RecommendedAisle, OperationResult>,
        viewAction: MenuItemFilterParams,
        merchantCategoryItemsResult: Result2<List<MenuItemModel>, ResultMessage>,
        similarItemsResult: Result2<RecommendedAisle, OperationResult>
    ) {
        // Local list that is filled in call order and handed to publishItems once, after all three
        // sources are handled.
        val crossItems = arrayListOf<AlreNixSection>()
        val merchantUuid = viewAction.merchantUuid
        val categoryName = viewAction.categoryName
        val currentItemUuid = viewAction.currentItemIdentifier
        val locale = viewAction.locale
        val itemName = viewAction.itemName
        val menuItemId = viewAction.menuItemId
        val isPromotion = viewAction.isPromotion
        val orderItemId = viewAction.orderItemId
        val shouldShowQuickAdd = viewAction.shouldShowQuickAdd

        // The recommendation section has a localized title and an empty subtitle.
        handleAisleItems(
            result = recommendationItemsResult,
            merchantUuid = merchantUuid,
            categoryName = categoryName,
            currentItemUuid = currentItemUuid,
            locale = locale,
            itemName = itemName,
            menuItemId = menuItemId,
            isPromotion = isPromotion,
            orderItemId = orderItemId,
            title = stringResourceProvider.getString(StringIds.recommendationTitle),
            subTitle = "",
            shouldShowQuickAdd = shouldShowQuickAdd,
        )?.run { if (crossItemsDetails.isNotEmpty()) crossItems.add(this) }

        handleCategoriesItems(
            result = merchantCategoryItemsResult,
            merchantUuid = merchantUuid,
            categoryName = categoryName,
            categoryCode = viewAction.categoryCode,
            currentItemUuid = currentItemUuid,
            locale = locale,
            itemName = itemName,
            menuItemId = menuItemId,
            isPromotion = isPromotion,
            orderItemId = orderItemId,
            shouldShowQuickAdd = shouldShowQuickAdd,
        )?.run { if (crossItemsDetails.isNotEmpty()) crossItems.add(this) }

        // This title string is also the one the failure branch of handleAisleItems compares
        // against to spot the similar-items aisle.
        handleAisleItems(
            result = similarItemsResult,
            merchantUuid = merchantUuid,
            categoryName = categoryName,
            currentItemUuid = currentItemUuid,
            locale = locale,
            itemName = itemName,
            menuItemId = menuItemId,
            isPromotion = isPromotion,
            orderItemId = orderItemId,
            title = stringResourceProvider.getString(StringIds.similarItemsTitle),
            subTitle = stringResourceProvider.getString(StringIds.similarItemsSubtitle),
            shouldShowQuickAdd = shouldShowQuickAdd,
        )?.run { if (crossItemsDetails.isNotEmpty()) crossItems.add(this) }

        // Publishes once per load, after all three sources have been processed and tracked.
        publishItems(crossItems)
    }

    // Drops the item being viewed and items that need choices before adding
    private fun AlreNixSection.removeCurrentItem(currentItemUuid: String?) =
        copy(
            crossItemsDetails = crossItemsDetails
                .filter { it.itemId != currentItemUuid && it.itemCode != currentItemUuid && !it.needChoices }
        )

    /**
     * For an empty list only visibility false is posted, so itemsLiveData keeps whatever list it
     * held before.
     */
    private fun publishItems(list: MutableList<AlreNixSection>) {
        if (list.isNotEmpty()) {
            // The items are posted before visibility becomes true, so the list is already in place
            // when the component shows.
            viewState.itemsLiveData.postValue(list)
            viewState.visibilityLiveData.postValue(true)
        } else {
            viewState.visibilityLiveData.postValue(false)
        }
    }

    /**
     * Matches checkout items by code against each entry's itemCode only, not its itemId, and takes
     * the first match. A matched entry takes that checkout item's quantity, selling option and
     * observation; unmatched entries stay as they are. For example, an entry with itemCode A and a
     * checkout item with code A and quantity 2 becomes quantity 2.
     */
    private fun AlreNixSection.mergeCheckoutItems(checkoutItems: List<ItemsModel.ItemModel>) =
        copy(
            crossItemsDetails = crossItemsDetails
                .map { alreNix ->
                    checkoutItems
                        .find { it.code == alreNix.itemCode }
                        ?.let { foundItem ->
                            alreNix.copy(quantity = foundItem.quantity,
                                selectedSellingOption = foundItem.selectedSellingOption,
                                observation = foundItem.observation
                            )
                        } ?: alreNix
                }
        )

    /**
     * Renames the fields for the tracker: merchantUuid becomes frnUuid, orderItemId becomes
     * orderUuid, menuItemId becomes dishId and categoryName becomes itemSectionName. didSucceed is
     * a text value, either a status label or a failure message.
     */
    private fun trackResult(
        merchantUuid: String?,
        categoryName: String?,
        didSucceed: String,
        itemName: String?,
        menuItemId: String?,
        isPromotion: Boolean?,
        orderItemId: String?,
        aisleType: String,
    ) {

        groceriesAlreNixEventsRouter.trackGroceriesDetails(
            aisleType = aisleType,
            didSucceed = didSucceed,
            frnUuid = merchantUuid,
            orderUuid = orderItemId,
            dishId = menuItemId,
            isPromotion = isPromotion,
            itemName = itemName,
            itemSectionName = categoryName
        )
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared. If that
     * happens mid-load, nothing is tracked or published.
     */
    private fun getBridaNixItems(viewAction: MenuItemFilterParams) {
        viewModelScope.launch {
            // Each async call is awaited right away, so the category fetch finishes before the
            // recommendation fetch starts, and that one before the similar-items fetch.
            val merchantCategoryItemsResult = getMerchantItemsByCategoryAsync(
                viewAction.merchantUuid,
                viewAction.categoryUuid,
                viewAction.shouldShowMerchantItemsByCategory
            ).await()

            val recommendationItemsResult = getRecommendationItemsUseCaseAsync(
                viewAction.merchantUuid,
                viewAction.currentItemIdentifier,
                viewAction.latitude,
                viewAction.longitude,
                viewAction.shouldShowRecommendationItems
            ).await()

            // The category name and the name filter are used only by the similar-items request.
            val similarItemsResult = getSimilarItemsUseCaseAsync(
                viewAction.merchantUuid,
                viewAction.currentItemIdentifier,
                viewAction.isLowStock,
                viewAction.categoryName,
                viewAction.filterSimilarItemsNames
            ).await()

            handleResults(
                recommendationItemsResult,
                viewAction,
                merchantCategoryItemsResult,
                similarItemsResult,
            )
        }
    }

    /**
     * Returns a Deferred whose value is Failure(ResultMessage.Empty) when the action did not ask
     * for the list or the merchant-items flag is off. In that case the use case is never called.
     */
    private suspend fun getMerchantItemsByCategoryAsync(
        merchantUuid: String,
        categoryUuid: String,
        shouldShow: Boolean
    ): Deferred<Result2<List<MenuItemModel>, ResultMessage>> {
        return viewModelScope.async {
            // Both gates must be open; if either is closed, the request is not made.
            if (!shouldShow || !groceriesFeatureFlagService.isMerchantItemsEnabled()) {
                return@async Result2.Failure(ResultMessage.Empty)
            }
            getMerchantItemsByCategory(merchantUuid, categoryUuid)
        }
    }

    /**
     * Asks for recommendation aisle items for the single current item, gated by the action's flag
     * and the recommendation flag.
     */
    private suspend fun getRecommendationItemsUseCaseAsync(
        merchantId: String,
        currentItemUuid: String,
        latitude: Double?,
        longitude: Double?,
        shouldShow: Boolean,
    ): Deferred<Result2<RecommendedAisle, OperationResult>> {
        return viewModelScope.async {
            // A closed gate gives Failure(OperationResult.Unset), which handleAisleItems then
            // tracks as a failure.
            if (!shouldShow || !groceriesFeatureFlagService.isRecommendationEnabled()) {
                return@async Result2.Failure(OperationResult.Unset)
            }

            getAisleItems.fetchRecommendations(
                merchantId = merchantId,
                catalogItemUUIDs = listOf(currentItemUuid),
                aisleType = ProductSuggestionType.RECOMMENDATION,
                latitude = latitude.toDoubleOrZero(),
                longitude = longitude.toDoubleOrZero()
            )
        }
    }

    /**
     * Similar items are requested only for low-stock items when the A/B config is on. No flag from
     * the action is used here.
     */
    private suspend fun getSimilarItemsUseCaseAsync(
        merchantId: String,
        currentItemUuid: String,
        isLowStock: Boolean,
        categoryName: String,
        filterItemsNames: List<String>,
    ): Deferred<Result2<RecommendedAisle, OperationResult>> {
        return viewModelScope.async {
            // If either condition is false, the result is Failure(Unset) and the request is not
            // made.
            if (!isLowStock || !groceriesABTestingService.getGroceriesLowStockEnabledConfigEnabled()) return@async Result2.Failure(OperationResult.Unset)

            // Like the recommendation call, but it sends the category name and the names to filter
            // out, and no coordinates.
            getAisleItems.fetchRecommendations(
                merchantId = merchantId,
                catalogItemUUIDs = listOf(currentItemUuid),
                aisleType = ProductSuggestionType.SIMILAR,
                categoryName = categoryName,
                filterItemsNames = filterItemsNames
            )
        }
    }
}
