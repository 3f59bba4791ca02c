/*
 * Turns each ListNavigation action into shopping-list loading, analytics tracking, list removal or
 * a merchant lookup, and publishes the results through ShoppingListViewState. dispatchViewAction
 * is the single entry point: each branch either posts an event at once or launches a coroutine in
 * viewModelScope. All branches share one viewState: actions carries one-shot navigation and error
 * events, loadingState shows lookups and removals in progress, and dialogVisible and shoppingLists
 * hold the loaded lists. Merchant lookups go through getMerchantInfo, which sets loadingState to
 * LOADING and back to DEFAULT before it calls the caller's success or failure callback.
 */
package app.groceries.detail2

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccessPoint2
import app.analytics.events.AccessPointTracking
import app.catalog.mapping.CartSectionsMapper
import app.factories3.GroceriesRepositoryHolder
import app.factories3.MerchantsItemsModelUseCase
import app.factories3.ShoppingListDescriptionUpdater
import app.factories3.ShoppingListsProvider
import app.groceries.detail2.ShoppingListViewState.ShoppingListEvent
import app.result2.Result2
import alrenix.CartSectionsUiModel
import alrenix.ShoppingListUiModel
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class ShoppingListViewModel(
    private val getShoppingListsUseCase: ShoppingListsProvider,
    val deleteShoppingList: ShoppingListDescriptionUpdater,
    private val editShoppingList: GroceriesRepositoryHolder,
    private val shoppingListModelToShoppingListDialogUiModel: CartSectionsMapper,
    private val shoppingListEvents: AccessPointTracking,
    val getMerchantsItemsModel: MerchantsItemsModelUseCase,
) : BaseViewModel<ShoppingListViewState, ListNavigation>() {

    override val viewState = ShoppingListViewState()

    /**
     * A null or blank page id gives MENU, and any other value, for example "p1", gives
     * HOME_GROCERIES; only the list-opened tracking uses this.
     */
    private fun resolvePageType(pageId: String?): AccessPoint2 {
        return if (pageId.isNullOrBlank()) AccessPoint2.MENU else AccessPoint2.HOME_GROCERIES
    }

    /**
     * Loads the lists from the provider and maps them to a single UI model that carries both the
     * isEmpty flag and the list items for the view.
     */
    private suspend fun getShoppingLists(): CartSectionsUiModel {
        val shoppingLists = getShoppingListsUseCase.invoke()
        return shoppingListModelToShoppingListDialogUiModel.mapFrom(shoppingLists)
    }

    /**
     * The added and deleted events always report MENU, whatever page the list was opened from.
     */
    private fun trackListAdded(merchantUuid: String, listDescription: String) {
        shoppingListEvents.trackAccessPointDetail(
            merchantUuid,
            AccessPoint2.MENU,
            listDescription
        )
    }

    private fun trackListDeleted(merchantUuid: String) {
        shoppingListEvents.trackAccessPoint(merchantUuid, AccessPoint2.MENU)
    }

    /**
     * The dialog is shown exactly when the mapped result is empty. Both values are assigned
     * directly instead of posted; this is allowed because every caller runs in viewModelScope,
     * which launches on the main dispatcher.
     */
    private suspend fun updateShoppingList() {
        val result = getShoppingLists()

        viewState.dialogVisible.value = result.isEmpty
        viewState.shoppingLists.value = result.uiModel
    }

    /**
     * Without a page id the list is opened directly; otherwise the edit dialog is shown.
     */
    private fun postOpenShoppingList(
        merchantUuid: String,
        shoppingList: ShoppingListUiModel,
        pageId: String?
    ) {
        // postValue hands the event to the main thread later, so this method works from any
        // thread.
        if (pageId.isNullOrBlank()) {
            viewState.actions.postValue(
                ShoppingListEvent.OpenShoppingList(
                    shoppingList.listId,
                    shoppingList.description,
                    merchantUuid
                )
            )
        } else {
            viewState.actions.postValue(
                ShoppingListEvent.ShowEditDialog(
                    shoppingList.description, pageId, shoppingList.listId
                )
            )
        }
    }

    private fun trackListOpened(pageId: String?, merchantUuid: String) {
        val pageType = resolvePageType(pageId)
        shoppingListEvents.trackAccessPointView(
            merchantUuid,
            pageType
        )
    }

    /**
     * A null uuid posts NoMerchantUuid at once, with no lookup and no change to the loading state.
     */
    private fun openMerchant(merchantUuid: String?) {
        if (merchantUuid != null) {
            getMerchantInfo(merchantUuid = merchantUuid, onSuccess = { uuid ->
                viewState.actions.postValue(ShoppingListEvent.OpenMerchant(uuid))
            }, onFailure = {
                viewState.actions.postValue(ShoppingListEvent.MerchantLoadFailed)
            })
        } else {
            viewState.actions.postValue(ShoppingListEvent.NoMerchantUuid)
        }
    }

    /**
     * With a merchantUuid, the lookup decides between OpenListItems (using the uuid it found) and
     * ListNotFound. With a null merchantUuid, the list opens under fallbackMerchantUuid without
     * any lookup.
     */
    private fun openMerchantWithList(
        merchantUuid: String?,
        fallbackMerchantUuid: String,
        listDescription: String,
        listId: String
    ) {
        if (merchantUuid != null) {
            getMerchantInfo(merchantUuid = merchantUuid, onSuccess = { uuid ->
                viewState.actions.postValue(
                    ShoppingListEvent.OpenListItems(
                        uuid, listDescription, listId
                    )
                )
            }, onFailure = {
                viewState.actions.postValue(ShoppingListEvent.ListNotFound)
            })
        } else {
            viewState.actions.postValue(
                ShoppingListEvent.OpenListItems(fallbackMerchantUuid, listDescription, listId)
            )
        }
    }

    private fun trackAndPostList(
        shoppingList: ShoppingListUiModel, merchantUuid: String, pageId: String?
    ) {
        // The tracking call runs before the event is posted, so the event is recorded even if the
        // screen never handles it.
        trackListAdded(merchantUuid, shoppingList.description)
        postOpenShoppingList(merchantUuid, shoppingList, pageId)
    }

    /**
     * Looks up the merchant and passes the first match's uuid to [onSuccess], or calls [onFailure].
     */
    private fun getMerchantInfo(
        merchantUuid: String, onSuccess: (String) -> Unit, onFailure: () -> Unit
    ) {
        // Both callbacks run inside this coroutine, after loadingState has been set back to
        // DEFAULT, so the view is no longer in the loading state when it handles the resulting
        // event.
        viewModelScope.launch {
            viewState.loadingState.postValue(ShoppingListViewState.LoadingState.LOADING)

            val result = getMerchantsItemsModel.invoke(merchantUuid)

            if (result is Result2.Success) {
                val merchantItems = result.value
                viewState.loadingState.postValue(ShoppingListViewState.LoadingState.DEFAULT)
                // Only the first matching item's id is used. A successful but empty result also
                // calls onFailure, so callers cannot tell "no merchant found" apart from a failed
                // call.
                merchantItems.firstOrNull()?.let { merchant ->
                    onSuccess(merchant.id)
                } ?: run {
                    onFailure()
                }
            }

            if (result is Result2.Failure) {
                result.value
                viewState.loadingState.postValue(ShoppingListViewState.LoadingState.DEFAULT)
                onFailure()
            }
        }
    }

    private fun onInit(pageId: String?, merchantUuid: String) {
        // Both steps run in one coroutine, so the open event is always tracked before the lists
        // are fetched.
        viewModelScope.launch {
            trackListOpened(pageId, merchantUuid)
            updateShoppingList()
        }
    }

    private fun removeShoppingList(merchantUuid: String, shoppingList: ShoppingListUiModel) {
        viewModelScope.launch {
            // The deletion is tracked before the call is made, so it is counted even when the call
            // fails.
            trackListDeleted(merchantUuid)
            val result =
                deleteShoppingList.updateDescription(shoppingList.listId, shoppingList.description)

            if (result is Result2.Success) {
                result.value
                // On success, the lists and the dialog flag are reloaded so the removed list
                // disappears.
                updateShoppingList()
            }

            if (result is Result2.Failure) {
                result.value
                viewState.actions.postValue(ShoppingListEvent.ShoppingListRemoved)
            }

            // Runs after both branches, so loadingState ends up DEFAULT whatever the result.
            viewState.loadingState.postValue(ShoppingListViewState.LoadingState.DEFAULT)
        }
    }

    override fun dispatchViewAction(viewAction: ListNavigation) {
        when (viewAction) {
            is ListNavigation.NavigateToMerchant -> {
                // A null merchantUuid becomes an empty string, which is then passed to tracking as
                // is.
                onInit(
                    viewAction.pageId, viewAction.merchantUuid.orEmpty()
                )
            }
            is ListNavigation.ShowShoppingListSheet -> {
                trackAndPostList(
                    viewAction.shoppingListUiModel, viewAction.merchantUuid, viewAction.pageId
                )
            }
            is ListNavigation.ShowShoppingList -> {
                removeShoppingList(viewAction.merchantUuid, viewAction.shoppingListUiModel)
            }

            is ListNavigation.NavigateToPage -> {
                openMerchant(viewAction.pageId)
            }

            is ListNavigation.OpenShoppingList -> {
                // The action's pageId is passed as the merchant to look up, and its merchantUuid
                // as the fallback; a null description becomes an empty string.
                openMerchantWithList(
                    viewAction.pageId,
                    viewAction.merchantUuid,
                    viewAction.listDescription.orEmpty(),
                    viewAction.listId,
                )
            }
        }
    }

}
