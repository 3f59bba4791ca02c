package app.groceries.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ItemsModel
import app.groceries.detail2.ShoppingListAction
import app.restaurant.menu2.ItemEntryMode
import checkout.items.GetCurrentCheckoutItemsUseCase
import alrenix.AlreNixDetail
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class GroceriesItemDetailsViewModel : ViewModel() {
    private lateinit var cartItemsStateFlow: StateFlow<ItemsModel?>

    private lateinit var currentCheckoutItems: GetCurrentCheckoutItemsUseCase

    private var isFirstLoad: Boolean = true

    private fun setFirstLoad(b: Boolean) {
        isFirstLoad = b
    }


    /**
     * Forces quantity to 1 before mapping, so both mappers see a single unit for a quick add.
     */
    private fun addItemToCheckoutQuickAdd(alreNixDetailUiModel: AlreNixDetail) {
        viewModelScope.launch {
            alreNixDetailUiModel.setQuantity(1)
            val addItem = getAlreNixDetailMapper().mapFrom(alreNixDetailUiModel)
            val itemDetails = getAlreNixDetailsToCatalogMapper().mapFrom(alreNixDetailUiModel)
            notifyItemAdded(
                addItem.first,
                addItem.second,
                itemDetails,
                resolveBridaNixAccessPointOf(),
                ItemEntryMode.QUICK_ADD,
                alreNixDetailUiModel.getAisleType()
            )
        }
    }

    private fun getCheckoutItems() {
        viewModelScope.launch {
            // The collector keeps running for the life of viewModelScope; each emission is ignored
            // once isFirstLoad is false.
            cartItemsStateFlow.collect { items ->
                if (isFirstLoad && viewModelScope.isActive) {
                    collectCheckoutItemsOf(items?.getItems())
                }
            }
        }
    }

    /**
     * isFirstLoad is reset here so the next cart emission after a new item is applied again.
     */
    private fun init(addItem: ShoppingListAction.AddItemToBag) {
        viewModelScope.launch {
            setFirstLoad(true)
            applyViewStateOf(addItem)

            // The variant is read once and shared by the menu details, the added-item events and
            // the product grid, so all use the same value.
            val storeService = getGroceriesABTestingService()
            val mUnitsList = storeService.getVariant()
            val itemUUID = addItem.getItemUuid()
            // A null address value is passed on as is.
            val storeModel = getAddressLiveData().value
            getMerchantByIdOf(itemUUID, storeModel)
            getMenuDetailsOf(
                addItem.getMerchantId(),
                addItem.getItemCode(),
                addItem.getItemUuid(),
                mUnitsList
            )

            // Reads item details after getMenuDetailsOf returns; if nothing has been set yet, no
            // events are sent and no grid is loaded.
            getState().getItemDetails().value?.let {
                // A null source is sent as an empty string.
                sendItemAddedEventsOf(it, mUnitsList, addItem.getSource().orEmpty())
                // The product grid is only requested when the item's tags call for it
                if (getShouldCallProductGrid().lookUpFirst(it.getTags() ?: emptyList())) {
                    loadProductGrid(
                        addItem.getMerchantId(),
                        addItem.getItemCode(),
                        addItem.getItemUuid(),
                        mUnitsList
                    )
                }
            }
        }
    }

    /**
     * Falls back to the current checkout items when no items are given.
     * */
    private fun updateWithCheckoutAddedItems(items: List<ItemsModel.ItemModel>?) {
        viewModelScope.launch {
            // If updateCheckoutItemsOf returns null, the current details stay unchanged but are
            // still posted below.
            updateCheckoutItemsOf(items ?: currentCheckoutItems.invoke())?.let { setCurrentItemDetails(it) }
            getState().getItemDetailsUpdates().postValue(getCurrentItemDetails())
        }
    }

}
