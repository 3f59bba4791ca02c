package app.order.timeline

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccessPointTracking
import app.factories3.GetMerchantsItemsModel
import app.resources.ids9.GroceriesStringKeys
import app.result2.Result2
import app.storage.DeliveryInfoMapper
import app.ui.StringResolver
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import validation.BaseViewModel

class GroceriesTabsViewModel(
    private val getMerchantsItemsModel: GetMerchantsItemsModel,
    private val uiMapper: DeliveryInfoMapper,
    private val shoppingListEventsRouter: AccessPointTracking,
    private val stringResourceProvider: StringResolver
) : BaseViewModel<GroceriesTabsViewState, GroceriesTabAction>() {

    override val viewState = GroceriesTabsViewState()

    private fun onItemSelected(position: Int) {
        // A null tabs list skips tracking, but get throws for an out-of-range position, so callers
        // must pass a valid index.
        viewState.tabs.value?.get(position)?.let { comparatorTabsUiModel ->
            shoppingListEventsRouter.trackCount(
                userUuid = comparatorTabsUiModel.name,
                accessPoint = comparatorTabsUiModel.merchantUuid,
                initial = position
            )
        }
    }

    private fun showErrorAndLoadTabs(pageId: String, listDescription: String?, listId: String?) {
        // Despite the name, the message holds the list description, falling back to the default
        // string when it is null.
        viewState.errorMessage.postValue(
            listDescription ?: stringResourceProvider.getString(GroceriesStringKeys.defaultListDescription)
        )

        getTabsMerchants(pageId, listId)
    }

    override fun dispatchViewAction(viewAction: GroceriesTabAction) {
        when (viewAction) {
            is GroceriesTabAction.LoadTabsAction -> showErrorAndLoadTabs(
                pageId = viewAction.pageId,
                listDescription = viewAction.listDescription,
                listId = viewAction.listId
            )
            is GroceriesTabAction.ShowListAction -> getTabsMerchants(viewAction.pageId, viewAction.listId)
            is GroceriesTabAction.SelectTabAction -> onItemSelected(viewAction.tabPosition)
        }.asExhaustive
    }

    /**
     * Values are posted rather than set, so observers see the updates on the main thread after the
     * coroutine posts them.
     */
    private fun getTabsMerchants(pageId: String, listId: String?) {
        viewModelScope.launch {
            viewState.state.postValue(GroceriesTabsViewState.State.LOADING)

            val result = getMerchantsItemsModel(pageId, listId)

            if (result is Result2.Success) {
                val storesTabs = result.value
                // An empty successful result is shown as an error, and the previous tabs are left
                // unchanged.
                if (storesTabs.isNotEmpty()) {
                    viewState.tabs.postValue(uiMapper.mapFrom(storesTabs))
                    // Tabs are posted before SUCCESS so observers reacting to the state find the
                    // new tabs already queued.
                    viewState.state.postValue(GroceriesTabsViewState.State.SUCCESS)
                } else {
                    viewState.state.postValue(GroceriesTabsViewState.State.ERROR)
                }
            }

            if (result is Result2.Failure) {
                viewState.state.postValue(GroceriesTabsViewState.State.ERROR)
            }
        }
    }
}
