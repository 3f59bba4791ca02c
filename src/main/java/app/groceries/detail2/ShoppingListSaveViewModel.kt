/*
 * Saves a shopping list built from screen arguments and reports the outcome through SaveViewState.
 * A ListWithArgs action sets the state to LOADING and logs an access-point event, then in a
 * coroutine maps the arguments and list name to a section and hands it to the merchant source.
 * Success or failure then logs a result event, posts a one-off effect and returns the state to
 * IDLE. A NamedList action only emits an effect telling whether the name is blank.
 */
package app.groceries.detail2

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccessPoint2
import app.analytics.events.AccessPointTracking
import app.analytics.events.ResultStatus
import app.catalog.mapping.CartSectionDtoMapper
import app.factories3.CatalogItemsSupplier
import app.factories3.ShoppingListMerchantSource
import app.groceries.model.ShoppingListState
import app.list2.ListStatus
import app.result2.Result2
import app.shoppinglist.injection.ShoppingListModelScreenArgs
import kotlinx.coroutines.launch
import list.destination.ListDestination
import validation.BaseViewModel

internal class ShoppingListSaveViewModel(
    private val saveShoppingListUseCase: ShoppingListMerchantSource,
    private val shoppingListModelArgsToShoppingListModelMapper: CartSectionDtoMapper,
    private val shoppingListEvents: AccessPointTracking,
    private val clearTempShoppingList: CatalogItemsSupplier
) : BaseViewModel<SaveViewState, ListDestination>() {

    /**
     * viewState returns the same saveState instance, so observers of either one see the same
     * streams.
     */
    override val viewState get() = saveState
    val saveState = SaveViewState()

    override fun dispatchViewAction(viewAction: ListDestination) {
        when (viewAction) {
            is ListDestination.ListWithArgs -> saveShoppingList(viewAction.listName, viewAction.args)
            is ListDestination.NamedList -> handleEmptyState(viewAction.name)
        }
    }

    private fun saveShoppingList(listName: String, args: ShoppingListModelScreenArgs) {
        // LOADING is set before tracking and before the coroutine starts, so the loading flag
        // stays on for the whole mapping and save.
        saveState.state.value = SaveViewState.State.LOADING

        trackShoppingListSave(
            args.merchantUuid,
            listName,
            resolveSource(args.pageId)
        )

        viewModelScope.launch {
            val shoppingList = shoppingListModelArgsToShoppingListModelMapper.toDtoSection(
                args, listName
            )

            // The success value is used as the new list id; a failure carries a ShoppingListState
            // describing the error.
            val result = saveShoppingListUseCase.fetchMerchant(args.merchantUuid, shoppingList)
            when (result) {
                is Result2.Success -> handleSaveResult(
                    args,
                    listName,
                    args.pageId,
                    result.value
                )
                is Result2.Failure -> handleSaveError(
                    result.value,
                    args,
                    listName
                )
            }
        }
    }

    private fun handleSaveResult(
        args: ShoppingListModelScreenArgs,
        listName: String,
        pageId: String?,
        listId: String
    ) {
        trackSaveSuccess(args.merchantUuid, listName)
        // A null or blank pageId gives SaveSuccess; for example pageId "" goes here, while "p1"
        // clears the temporary list and yields SaveWithPage.
        if (pageId.isNullOrBlank()) {
            saveState.events.postValue(
                SaveViewState.SaveEffect.SaveSuccess(
                    listName = listName,
                    listStatus = ListStatus.SUCCESS,
                    listId = listId
                )
            )
        } else {
            // Lists saved from a page also clear the temporary shopping list
            resetTempShoppingList()
            saveState.events.postValue(
                SaveViewState.SaveEffect.SaveWithPage(
                    listName = listName,
                    pageId = pageId,
                    listId = listId
                )
            )
        }
        // State is set with value rather than postValue; this runs inside viewModelScope, whose
        // coroutines use the main dispatcher.
        saveState.state.value = SaveViewState.State.IDLE
    }

    private fun resetTempShoppingList() {
        // The clearing runs in its own coroutine and is not awaited, so SaveWithPage is posted
        // without waiting for it to finish.
        viewModelScope.launch {
            clearTempShoppingList()
        }
    }

    private fun handleSaveError(
        error: ShoppingListState,
        args: ShoppingListModelScreenArgs,
        listName: String
    ) {
        trackSaveError(error, args.merchantUuid, listName)
        saveState.events.postValue(SaveViewState.SaveEffect.SaveFailed(ListStatus.ERROR))
        saveState.state.value = SaveViewState.State.IDLE
    }

    private fun handleEmptyState(listName: String) {
        // Unlike the save paths, this sets the event synchronously with value, so it must be
        // called on the main thread.
        saveState.events.value = if (listName.isNotBlank()) {
            SaveViewState.SaveEffect.ShowNonEmptyList
        } else {
            SaveViewState.SaveEffect.ShowEmptyList
        }
    }

    private fun trackShoppingListSave(
        uuid: String,
        listName: String,
        accessPoint: AccessPoint2
    ) {
        shoppingListEvents.trackAccessPointAction(
            frnUuid = uuid,
            listName = listName,
            accessPoint = accessPoint
        )
    }

    private fun trackSaveSuccess(merchantUuid: String, listName: String) {
        // Both result events use the CHECKOUT access point wherever the save started, unlike the
        // first event, whose access point comes from resolveSource.
        shoppingListEvents.trackCallbackResultDetail(
            callbackResult = ResultStatus.SUCCESS,
            accessPoint = AccessPoint2.CHECKOUT,
            accesPointItem = merchantUuid,
            listName = listName
        )
    }

    private fun trackSaveError(
        shoppingListErrorModel: ShoppingListState,
        merchantUuid: String,
        listName: String
    ) {
        shoppingListEvents.trackCallbackResultDetail(
            callbackResult = shoppingListErrorModel.toAnalyticsError(),
            accessPoint = AccessPoint2.CHECKOUT,
            accesPointItem = merchantUuid,
            listName = listName
        )
    }

    /**
     * A null or blank pageId maps to HOME_MERCHANT and any other value to HOME_GROCERIES.
     */
    private fun resolveSource(pageId: String?): AccessPoint2 =
        if (pageId.isNullOrBlank()) {
            AccessPoint2.HOME_MERCHANT
        } else {
            AccessPoint2.HOME_GROCERIES
        }

    /**
     * Only EansNotFound gets its own status; every other error state is reported as ERROR.
     */
    private fun ShoppingListState.toAnalyticsError(): ResultStatus = when (this) {
        is ShoppingListState.EansNotFound -> ResultStatus.EANS_NOT_FOUND
        else -> ResultStatus.ERROR
    }
}
