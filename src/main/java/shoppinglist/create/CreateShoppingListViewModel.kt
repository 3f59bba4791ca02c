/*
 * Handles the save action for a new shopping list. It reports the user id, maps the args, and
 * saves them through the merchant source in the view model scope. Success clears the temporary
 * list and posts ShoppingListCreated; failure posts Idle.
 */
package shoppinglist.create

import androidx.lifecycle.viewModelScope
import app.factories3.CatalogItemsSupplier
import app.factories3.ShoppingListMerchantSource
import app.mapping2.CreateShoppingListArgsMapper
import app.result2.Result2
import callbacks.StringCallback
import kotlinx.coroutines.launch
import label.NamedLabel
import shoppinglist.create.CreateShoppingListState.ShoppingListEvent
import shoppinglist.create.ViewAction.SaveAction
import validation.BaseViewModel

class CreateShoppingListViewModel(
    private val saveShoppingList: ShoppingListMerchantSource,
    private val clearTempShoppingList: CatalogItemsSupplier,
    private val createShoppingListMapper: CreateShoppingListArgsMapper,
    private val configService: NamedLabel, private val eventRouter: StringCallback
) : BaseViewModel<CreateShoppingListState, ViewAction>() {

    /**
     * A getter is needed because state is declared below; a stored initialiser would read it
     * before it is set.
     */
    override val viewState get() = state
    val state = CreateShoppingListState()

    override fun dispatchViewAction(viewAction: ViewAction) {
        // Only SaveAction exists, so every action is tracked and then saved.
        if (viewAction is SaveAction) {
            trackSaveClick(viewAction.args.userId)
            saveShoppingList(viewAction.args)
        }
    }

    private fun saveShoppingList(args: CreateShoppingListArgs) {
        val shoppingList = createShoppingListMapper.mapFrom(args)
        viewModelScope.launch {
            // A missing merchant id is passed as an empty string, and the save still runs.
            val merchantId = args.merchantId ?: ""
            when (val result = saveShoppingList.fetchMerchant(merchantId, shoppingList)) {
                is Result2.Success -> handleSuccess(result.value, args.listName)
                is Result2.Failure -> {
                    val error = result.value
                    postIdleState()
                }
            }
        }
    }

    private fun trackSaveClick(userId: String?) {
        eventRouter.onValue(userId.orEmpty())
    }

    private fun postIdleState() {
        state.events.postValue(ShoppingListEvent.Idle)
    }

    private fun handleSuccess(listId: String, listName: String?) {
        viewModelScope.launch {
            // Clearing runs before the event is posted. A missing list name becomes empty, and the
            // page id comes from configService.label.
            clearTempShoppingList()
            state.events.postValue(
                ShoppingListEvent.ShoppingListCreated(
                    listName ?: "", configService.label, listId
                )
            )
        }
    }
}
