/*
 * Runs a grocery replacement screen. The view sends ReplacementAction values to
 * dispatchViewAction, which routes each one to a handler that loads replaceable items, submits a
 * chosen replacement, records analytics or posts a one-shot ReplacementEvent. Items are fetched
 * from ReplacementItemsSource by order id, or built from the args when they carry a replacement
 * list id. Both paths map the data to a ReplacementItemsUiModel, preselect each item's first
 * suggestion and move state from LOADING to SUCCESS; only a failed fetch ends in ERROR. The items,
 * state, events and dismissed fields of viewState, plus the private skipReplacement and userId
 * fields, are written during loading and submission and read later when the user confirms, skips
 * or retries.
 */
package app.groceries.replacement

import androidx.lifecycle.viewModelScope
import app.analytics.trackers.ItemOrigin
import app.analytics.trackers.ScreenEventSink
import app.binding.providers.GroceriesABTestingService
import app.common.orFalse
import app.common.orTrue
import app.factories3.MerchantTypeChecker
import app.groceries.replacement.ReplacementViewModel.ReplacementEvent
import app.groceries.replacement.ReplacementViewModel.ReplacementState
import app.mapping6.MenuReplacementsMapperContract
import app.mapping6.ReplacementsMapperContract
import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementItemsUiModel
import app.result2.Result2
import groceries.replacements.config.ReplacementsConfigService
import kotlinx.coroutines.launch
import replacement.ReplacementResult
import replacements.ReplacementItemsSource
import replacements.ReplacementSubmitSource
import replacements.ReplacementUpdater
import replacements.ShouldOpenRefundPreferencesDialogUseCase
import validation.BaseViewModel

class GroceriesReplacementItemsViewModel(
    private val getReplacementItemsUseCase: ReplacementItemsSource,
    private val saveReplacementItemUseCase: ReplacementSubmitSource,
    private val shouldAvoidEnforceReplacementUseCase: MerchantTypeChecker,
    private val replaceableItemsUiModelMapper: MenuReplacementsMapperContract,
    private val replacementItemsArgsToUiModelMapper: ReplacementsMapperContract,
    private val groceriesReplacementItemsEventsRouter: ScreenEventSink,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val replacementsRemoteConfigService: ReplacementsConfigService,
    private val updateReplaceableItemModel: ReplacementUpdater,
    private val shouldOpenRefundPreferencesDialogUseCase: ShouldOpenRefundPreferencesDialogUseCase
) : BaseViewModel<ReplacementViewModel, ReplacementAction>() {

    /**
     * Events and dismissed are assigned through value, while state and items are updated through
     * postValue. A read of items straight after one of those posts can therefore still see the
     * previous model.
     */
    override val viewState: ReplacementViewModel = ReplacementViewModel()

    // True when none of the loaded items offers any replacement option
    private var skipReplacement: Boolean = true

    /**
     * Only onReplacementArgsReceived assigns this. Until then any OrderSelectedEvent from
     * openRefundPreferencesDialog carries an empty user id.
     */
    private var userId: String = ""

    /**
     * Handles RetryAction. The refund preferences dialog takes priority. Otherwise BackEvent is
     * posted once a submission has succeeded, because dismissed is set true only in
     * saveReplacementItem's success branch; a null or false flag posts DoneEvent.
     */
    private fun onItemSelectedWithoutReplacement(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackScreenSkipped(orderId)
        if (shouldOpenRefundPreferences(orderId)) {
            openRefundPreferencesDialog(orderId)
        } else {
            if (viewState.dismissed.value.orFalse()) {
                viewState.events.value = ReplacementEvent.BackEvent
            } else {
                viewState.events.value = ReplacementEvent.DoneEvent
            }
        }
    }

    /**
     * Handles ConfirmAction. When no refund dialog is needed, it falls through to
     * confirmReplacement, which picks between RetryEvent and DoneEvent.
     */
    private fun onItemRejected(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackScreenShown(orderId)
        if (shouldOpenRefundPreferences(orderId)) {
            openRefundPreferencesDialog(orderId)
        } else {
            confirmReplacement()
        }
    }

    /**
     * Handles CancelAction. Unlike the confirm path, it never checks refund preferences before
     * confirming.
     */
    private fun onSkipReplacement(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackScreenError(orderId)
        confirmReplacement()
    }

    /**
     * The toggle flag is true if any one of the three checks holds. For example, with the
     * close-button config off, no waiting access point and isPharmacy returning false,
     * ToggleEvent(false) is posted.
     */
    private fun postReplacementButtonState(isWaitingAccessPoint: Boolean, merchantType: String) {
        viewState.events.value = ReplacementEvent.ToggleEvent(
            replacementsRemoteConfigService.isReplacementItemsCloseButtonEnabled() ||
                isWaitingAccessPoint ||
                shouldAvoidEnforceReplacementUseCase.isPharmacy(merchantType)
        )
    }

    /**
     * A null item list gives false, and items with a null or empty replaceList don't count. For
     * example, one item with an empty list plus one with a single suggestion gives true.
     */
    private fun hasAnyReplacementOptions(replaceableUiModel: ReplacementItemsUiModel): Boolean {
        return replaceableUiModel.replaceableItems?.any {
            it.replaceList?.isNotEmpty().orFalse()
        } ?: false
    }

    /**
     * userId is stored before the guard, so repeated args still refresh it. Loading starts only
     * while state is NONE, so once LOADING, SUCCESS or ERROR has been posted, further args never
     * trigger a refetch.
     */
    private fun onReplacementArgsReceived(args: GroceriesReplacementItemsArgs) {
        userId = args.userId
        if (viewState.state.value != ReplacementState.NONE) return
        postReplacementButtonState(args.waitingAccessPoint, args.merchantType)
        viewState.state.postValue(ReplacementState.LOADING)
        // A null or empty list id means the args carry no usable list, so items are fetched by
        // order id instead.
        if (args.replacementArg.replacementListId.isNullOrEmpty()) {
            fetchReplacementItems(args.orderId)
        } else {
            fetchReplacementItemsFromArgs(args)
        }
    }

    /**
     * Reached from LoadItemsAction. It records a retry and posts CloseEvent.
     */
    private fun onReplacementDismissed(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackScreenRetry(orderId)
        viewState.events.value = ReplacementEvent.CloseEvent
    }

    private fun postItemSelectedState(
        itemId: String,
        replaceableItemId: String,
        replaceableItemName: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String,
        itemSuggestionPosition: Int?
    ) {
        // The last argument is true when the two ids differ. For example, itemId "a" and
        // replaceableItemId "b" give true.
        viewState.events.value = ReplacementEvent.BridaNixEvent(
            itemId,
            replaceableItemId,
            replaceableItemName,
            replaceableItemPosition,
            origin,
            itemSuggestionId,
            itemSuggestionPosition,
            itemId != replaceableItemId
        )
    }

    /**
     * Reached only from confirmReplacement, when the save config flag is on and no loaded item
     * offers a replacement.
     */
    private fun onReplacementsAccepted() {
        groceriesReplacementItemsEventsRouter.trackScreenClosed()
        viewState.events.value = ReplacementEvent.RetryEvent
    }

    /**
     * Reached from SavingStateAction. It records the toggle value and then always posts DoneEvent.
     */
    private fun trackReplacementsToggled(isSuggestionsEnabled: Boolean) {
        groceriesReplacementItemsEventsRouter.trackToggle(isSuggestionsEnabled)
        resetViewState()
    }

    /**
     * Submits one replacement choice and, on success, marks the screen dismissed, updates the
     * selection in items and may record analytics. Failures are turned into DismissEvent or
     * ReloadEvent.
     */
    private fun saveReplacementItem(
        orderId: String,
        replacementItemDetailUiModel: ReplacementItemDetail,
        itemSelect: ReplacementItemDetail?,
        itemId: String,
        itemSelected: Boolean,
        itemListPosition: Int,
        itemSuggestionPosition: Int?,
        origin: ItemOrigin
    ) {
        // When the suggestion has no itemId, nothing is submitted and no event is posted.
        replacementItemDetailUiModel.itemId?.let {
            viewModelScope.launch {
                // A selected item submits an empty replacement id, and an unselected one submits
                // the suggestion's id. onReplacementItemClicked always passes false, so it submits
                // the clicked suggestion.
                val replacementSubmitId = if (itemSelected) "" else it
                when (
                    val replacementResult = saveReplacementItemUseCase.submitReplacement(
                        orderId, itemId, replacementSubmitId
                    )
                ) {
                    is Result2.Success -> {
                        // Setting this makes a later RetryAction post BackEvent instead of
                        // DoneEvent.
                        viewState.dismissed.value = true
                        // The ErrorEvent here carries the message from the successful result.
                        viewState.events.value =
                            ReplacementEvent.ErrorEvent(
                                replacementResult.value.replacementMessage.message
                            )
                        updateItemSelection(
                            itemListPosition,
                            replacementItemDetailUiModel,
                            itemSelected
                        )
                        // Analytics are recorded only when the choice differs from the default.
                        // See isItemChanged.
                        if (isItemChanged(it, itemListPosition, itemSelected)) {
                            trackItemReplaced(
                                orderId,
                                itemSelect?.itemId.orEmpty(),
                                origin,
                                itemSelect?.price,
                                itemListPosition,
                                replacementItemDetailUiModel.itemId.orEmpty(),
                                replacementItemDetailUiModel.price,
                                itemSuggestionPosition
                            )
                        }
                    }
                    is Result2.Failure -> {
                        // Only these two result types post an event; any other failure value
                        // leaves the screen unchanged.
                        when (replacementResult.value) {
                            is ReplacementResult.ReplacementFailure -> {
                                viewState.events.value = ReplacementEvent.DismissEvent
                            }
                            is ReplacementResult.ReplacementEmpty -> {
                                viewState.events.value = ReplacementEvent.ReloadEvent
                            }
                        }
                    }
                }
            }
        }
    }

    private fun trackItemReplaced(
        orderId: String,
        itemId: String,
        origin: ItemOrigin,
        itemValue: Number?,
        itemListPosition: Int,
        itemSuggestionId: String,
        itemSuggestionValue: Number?,
        itemSuggestionPosition: Int?
    ) {
        groceriesReplacementItemsEventsRouter.trackReplacementItemSelected(
            orderId,
            itemId,
            origin,
            itemValue,
            itemListPosition,
            itemSuggestionId,
            itemSuggestionValue,
            itemSuggestionPosition
        )
    }

    private fun trackCarouselItemClick(orderId: String, itemId: String, itemPosition: Int) {
        groceriesReplacementItemsEventsRouter.trackItemPosition(orderId, itemId, itemPosition)
    }

    /**
     * joinToString renders null ids as text, so ids "a" and null produce "a,null". A null list
     * reports null for both the count and the ids.
     */
    private fun trackReplacementsShown(orderId: String, replaceableUiModel: ReplacementItemsUiModel) {
        replaceableUiModel.replaceableItems?.apply {
            groceriesReplacementItemsEventsRouter.viewAnticipationReplacementScreen(
                orderId,
                size,
                map { it.item?.itemId }.joinToString(separator = ",")
            )
        } ?: groceriesReplacementItemsEventsRouter.viewAnticipationReplacementScreen(orderId, null, null)
    }

    /**
     * skipReplacement is computed from the raw mapped model before applyDefaultSelections posts
     * the preselected copy.
     */
    private fun onReplacementItemsLoaded(orderId: String, replaceableUiModel: ReplacementItemsUiModel) {
        skipReplacement = !hasAnyReplacementOptions(replaceableUiModel)
        trackReplacementsShown(orderId, replaceableUiModel)
        applyDefaultSelections(replaceableUiModel)
    }

    /**
     * The wallet opt-in flag is read from the current items and is false while no items are
     * loaded. The use case makes the final decision together with the order id.
     */
    private fun shouldOpenRefundPreferences(orderId: String): Boolean {
        return shouldOpenRefundPreferencesDialogUseCase.shouldShowWalletRefundOptIn(
            viewState.items.value?.showWalletRefundOptIn.orFalse(),
            orderId
        )
    }

    // An unselected item counts as changed unless it matches the item's default replacement
    private fun isItemChanged(itemId: String, position: Int, isSelected: Boolean): Boolean {
        // A selected item always counts as changed. Otherwise, if the default at that position is
        // "x", clicking "x" gives false, while clicking "y" or using a missing position gives
        // true.
        return if (isSelected) {
            true
        } else {
            viewState.items.value?.replaceableItems?.getOrNull(position)?.replaceList?.firstOrNull()?.itemId !=
                itemId
        }.orTrue()
    }

    /**
     * Public, and also reached from DismissAction. Unlike onReplacementArgsReceived, it refetches
     * whatever the current state is.
     */
    fun reloadReplacementItems(orderId: String) {
        viewState.state.postValue(ReplacementState.LOADING)
        fetchReplacementItems(orderId)
    }

    /**
     * Does nothing while items is null. itemPosition must index an existing entry, since assigning
     * to the MutableList at a bad index throws. The list is copied and a new model is posted, so
     * the stored model is never edited in place.
     */
    private fun updateItemSelection(
        itemPosition: Int,
        itemSelect: ReplacementItemDetail,
        isSelected: Boolean
    ) {
        viewState.items.value?.let { replaceableItemsModel ->
            val replaceableItems = replaceableItemsModel.replaceableItems.orEmpty().toMutableList()
            replaceableItems[itemPosition] =
                updateReplaceableItemModel(
                    replaceableItems[itemPosition],
                    itemSelect,
                    isSelected
                )
            viewState.items.postValue(replaceableItemsModel.copy(replaceableItems = replaceableItems))
        }
    }

    /**
     * Uses the two-argument updater to mark each item's first suggestion as its default. Items
     * without suggestions stay as they are, and the model is posted even when the list is empty.
     */
    private fun applyDefaultSelections(value: ReplacementItemsUiModel) {
        val replaceableItemsModel = value.replaceableItems.orEmpty().toMutableList()
        replaceableItemsModel.forEachIndexed { index, replaceableItem ->
            val defaultReplacement = replaceableItem.replaceList.orEmpty().firstOrNull()

            defaultReplacement?.let {
                replaceableItemsModel[index] =
                    updateReplaceableItemModel(replaceableItem, it)
            }
        }
        viewState.items.postValue(
            value.copy(replaceableItems = replaceableItemsModel)
        )
    }

    override fun dispatchViewAction(viewAction: ReplacementAction) {
        // Handler choice follows this table rather than the action names. For example,
        // LoadItemsAction closes the screen and DismissAction reloads the items.
        when (viewAction) {
            is ReplacementAction.ReplaceItemsAction ->
                onReplacementArgsReceived(viewAction.replacementArgs)
            is ReplacementAction.SuggestionSelectedAction ->
                saveReplacementItem(
                    viewAction.orderId,
                    viewAction.replacementItemDetailUiModel,
                    viewAction.itemSelect,
                    viewAction.itemId,
                    viewAction.itemSelected,
                    viewAction.itemListPosition,
                    viewAction.itemSuggestionPosition,
                    ItemOrigin.CAROUSEL
                )
            is ReplacementAction.SuggestionReplacedAction -> {
                postItemSelectedState(
                    viewAction.itemId,
                    viewAction.replaceableItemId,
                    viewAction.replaceableItemName,
                    viewAction.replaceableItemPosition,
                    viewAction.origin,
                    viewAction.itemSuggestionId,
                    viewAction.itemSuggestionPosition
                )
            }
            is ReplacementAction.LoadItemsAction -> onReplacementDismissed(viewAction.orderId)
            is ReplacementAction.DismissAction -> reloadReplacementItems(viewAction.orderId)
            is ReplacementAction.ConfirmAction -> onItemRejected(viewAction.orderId)
            is ReplacementAction.SavingStateAction -> trackReplacementsToggled(viewAction.isSaving)
            is ReplacementAction.RetryAction -> onItemSelectedWithoutReplacement(viewAction.orderId)
            is ReplacementAction.CancelAction -> onSkipReplacement(viewAction.orderId)
            is ReplacementAction.SelectItemAction -> trackCarouselItemClick(
                viewAction.orderId,
                viewAction.itemId,
                viewAction.itemListPosition
            )
            is ReplacementAction.SubmitAction -> trackReplacementViewed(viewAction.orderId)
        }
    }

    /**
     * Public entry for a tapped suggestion. Nothing happens if items are not loaded yet or the
     * position has no entry.
     */
    fun onReplacementItemClicked(
        item: ReplacementItemDetail,
        itemListPosition: Int,
        orderId: String,
        origin: ItemOrigin
    ) {
        viewState.items.value
            ?.replaceableItems
            ?.getOrNull(itemListPosition)
            ?.let { replaceableItem ->
                val itemSuggestionPosition =
                    replaceableItem.relatedItems?.indexOf(item) ?: 0
                // The replaceable item's own id is passed as itemId with itemSelected false, so
                // the tapped suggestion's id is what gets submitted.
                saveReplacementItem(
                    orderId,
                    item,
                    replaceableItem.item,
                    replaceableItem.item?.itemId.orEmpty(),
                    false,
                    itemListPosition,
                    itemSuggestionPosition,
                    origin
                )
            }
    }

    fun isSuggestionsEnabled(): Boolean {
        return replacementsRemoteConfigService.isGrocerySearchReplacementOptionEnabled()
    }

    private fun fetchReplacementItems(orderId: String) {
        viewModelScope.launch {
            // This local shadows the userId field and is only handed to the mapper; the field
            // keeps the value set from args.
            val userId = groceriesABTestingService.getGroceriesLowStockModelConfig()
            when (val result = getReplacementItemsUseCase(orderId)) {
                is Result2.Success -> {
                    onReplacementItemsLoaded(
                        orderId,
                        replaceableItemsUiModelMapper.map(result.value, userId)
                    )
                    // SUCCESS is posted after onReplacementItemsLoaded has posted the items.
                    viewState.state.postValue(ReplacementState.SUCCESS)
                }
                is Result2.Failure -> {
                    // Only a failed fetch reaches ERROR; a failure from the args path in
                    // fetchReplacementItemsFromArgs has no such branch.
                    viewState.state.postValue(ReplacementState.ERROR)
                }
            }
        }
    }

    private fun fetchReplacementItemsFromArgs(args: GroceriesReplacementItemsArgs) {
        viewModelScope.launch {
            // As in fetchReplacementItems, this value is only passed to the mapper and does not
            // change the userId field.
            val userId = groceriesABTestingService.getGroceriesLowStockModelConfig()
            onReplacementItemsLoaded(
                args.orderId,
                replacementItemsArgsToUiModelMapper.map(args.replacementArg, userId)
            )
            viewState.state.postValue(ReplacementState.SUCCESS)
        }
    }

    /**
     * Posts RetryEvent only when the save config flag is on and skipReplacement is true; in every
     * other case it posts DoneEvent.
     */
    private fun confirmReplacement() {
        viewModelScope.launch {
            if (replacementsRemoteConfigService.isSaveAnticipationReplacementEnabled() && skipReplacement) {
                onReplacementsAccepted()
            } else {
                resetViewState()
            }
        }
    }

    /**
     * Reached from SubmitAction and records an order-placed event for the order id.
     */
    private fun trackReplacementViewed(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackOrderPlaced(orderId)
    }

    /**
     * The dialog request carries the order id plus the user id stored from the args.
     */
    private fun openRefundPreferencesDialog(orderId: String) {
        viewState.events.value =
            ReplacementEvent.OrderSelectedEvent(orderId, userId)
    }

    private fun resetViewState() {
        viewState.events.value = ReplacementEvent.DoneEvent
    }
}
