/*
 * Keeps the add-to-checkout UI state in one MutableStateFlow, which starts as loading with no
 * button model. Init maps the item, reads the measure-choice flag and clears loading, and turns on
 * editing if the item is already in the bag. Clicked, when not editing, switches to editing at
 * once, runs the increment callback, then loads an incremented model. Close only clears editing,
 * and other actions are ignored.
 */
package app.feature.factory2

import androidx.lifecycle.viewModelScope
import app.binding.providers.GroceriesRemoteConfigService
import app.catalog.mapping.ProductDetailsMapper
import app.groceries.detail.GroceriesDetailAction
import app.groceries.detail.GroceriesDetailsAddButtonUiState
import alrenix.GroceriesItemDetailUiModel
import grocery.itemdetails.ItemDetailsButtonModelUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.BaseViewModel

class GroceriesDetailsAddToCheckoutViewModel(
    private val getItemDetailsButtonModelIncremented: ItemDetailsButtonModelUseCase,
    private val mapper: ProductDetailsMapper,
    private val groceriesRemoteConfigService: GroceriesRemoteConfigService
) : BaseViewModel<MutableStateFlow<GroceriesDetailsAddButtonUiState>, GroceriesDetailAction>() {

    /**
     * viewState returns the same flow object as state, so the base class and the composable
     * observe one source.
     */
    override val viewState get() = state
    val state: MutableStateFlow<GroceriesDetailsAddButtonUiState> =
        MutableStateFlow(
            GroceriesDetailsAddButtonUiState(
                addButtonModel = null,
                isEditing = false,
                isLoading = true,
                isUnityWeightFeatureEnabled = false
            )
        )

    private fun initializeState(item: GroceriesItemDetailUiModel) {
        viewModelScope.launch {
            val addButtonModel = mapper.toDetails(item)
            val isUnityWeightFeatureEnabled = groceriesRemoteConfigService.isGroceriesItemMeasureChoiceEnabled()
            // update applies copy to the current value, so fields changed meanwhile by Clicked or
            // Close are not lost to a stale snapshot.
            state.update {
                it.copy(
                    addButtonModel = addButtonModel,
                    isEditing = item.isAddedToBag,
                    isLoading = false,
                    isUnityWeightFeatureEnabled = isUnityWeightFeatureEnabled
                )
            }
        }
    }

    override fun dispatchViewAction(viewAction: GroceriesDetailAction) {
        when (viewAction) {
            is GroceriesDetailAction.Init -> initializeState(viewAction.groceriesItemDetailUiModel)
            is GroceriesDetailAction.Clicked -> {
                // This guard turns repeat clicks during editing into no-ops, so the increment
                // callback runs at most once per entry into edit mode.
                if (!state.value.isEditing) {
                    // Editing is set before the callback and the async load so the UI switches
                    // immediately, ahead of the new model.
                    state.update { it.copy(isEditing = true) }
                    viewAction.incrementAction()
                    switchToEditMode(viewAction.groceriesItemDetailUiModel)
                }
            }
            is GroceriesDetailAction.Close -> {
                state.update {
                    it.copy(isEditing = false)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun switchToEditMode(item: GroceriesItemDetailUiModel) {
        viewModelScope.launch {
            // Edit mode is already set by the click; the old model stays visible until the
            // incremented model is loaded.
            val addButtonModel = getItemDetailsButtonModelIncremented.invoke(item)
            state.update {
                it.copy(
                    addButtonModel = addButtonModel,
                    isEditing = true
                )
            }
        }
    }
}
