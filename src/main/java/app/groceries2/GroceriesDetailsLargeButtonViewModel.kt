/*
 * Holds the quantity button state for a grocery item details screen and changes it in response to
 * view actions. Init loads the add-button model and its formatted text. Plus and Minus step the
 * quantity through the use cases and then run the caller's callback. ChangeSelectedOption swaps
 * the unit type on weight-and-unit models. Every change rewrites the single MutableStateFlow and
 * recomputes the text from the new model, and minusEnabled tracks whether the quantity is still
 * above zero.
 */
package app.groceries2

import androidx.lifecycle.viewModelScope
import app.groceries.model.StepDirection
import app.order.summary.GroceriesButtonItems
import app.quantity.QuantitySelection
import app.units.SellingUnit
import groceries.details.GroceriesDetailsLargeButtonUiState
import groceries.details.ItemDetailsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sytevex.unittype.SyteVexToUnitTypeMapper
import validation.BaseViewModel

class GroceriesDetailsLargeButtonViewModel(
    private val useCases: GroceriesButtonItems,
    private val sellingModelUiModelToUnitType: SyteVexToUnitTypeMapper,
) : BaseViewModel<MutableStateFlow<GroceriesDetailsLargeButtonUiState>, ItemDetailsAction>() {

    /**
     * This is a getter rather than a stored value, so it reads state at access time even though
     * state is declared below it.
     */
    override val viewState get() = state
    val state: MutableStateFlow<GroceriesDetailsLargeButtonUiState> =
        MutableStateFlow(
            GroceriesDetailsLargeButtonUiState(
                isLoading = true,
                text = "",
                minusEnabled = true,
                merchantItemDetailsAddButtonModel = null
            )
        )

    override fun dispatchViewAction(viewAction: ItemDetailsAction) {
        when (viewAction) {
            is ItemDetailsAction.Init -> {
                this.state.update {
                    it.copy(
                        isLoading = false,
                        merchantItemDetailsAddButtonModel = viewAction.merchantItemDetailsAddButtonModel,
                        minusEnabled = true,
                        text = useCases.getGroceriesLargeButtonText.formatButtonText(viewAction.merchantItemDetailsAddButtonModel)
                    )
                }
            }
            is ItemDetailsAction.ButtonAction.Minus -> {
                // Once minusEnabled is false, Minus is ignored and its callback does not run
                // either.
                if (this.state.value.minusEnabled) {
                    updateQuantity(StepDirection.DECREMENT)
                    viewAction.uiAction.invoke()
                }
            }
            is ItemDetailsAction.ButtonAction.Plus -> {
                // Plus is never blocked. Its callback runs even before Init, when updateQuantity
                // finds no model and changes nothing.
                updateQuantity(StepDirection.INCREMENT)
                viewAction.uiAction.invoke()
            }
            is ItemDetailsAction.ChangeSelectedOption -> {
                changeSelectedOption(viewAction.syteVexUiModel)
            }
        }
    }

    private fun updateQuantity(direction: StepDirection) {
        this.state.value.merchantItemDetailsAddButtonModel?.let { uiModel ->
            useCases.updateGroceriesQuantityButtonItem.applyOperation(uiModel, direction).run {
                this@GroceriesDetailsLargeButtonViewModel.state.update {
                    // If the new quantity is 0, minusEnabled turns false, which makes LargeButton
                    // call its back-to-add action and makes later Minus taps no-ops.
                    it.copy(
                        text = useCases.getGroceriesLargeButtonText.formatButtonText(this),
                        minusEnabled = this.currentQuantity > 0,
                        merchantItemDetailsAddButtonModel = this
                    )
                }
            }
        }
    }

    private fun changeSelectedOption(syteVexUiModel: SellingUnit) {
        val merchantItemDetailsAddButtonModel = this.state.value.merchantItemDetailsAddButtonModel
        // Only weight-and-unit models carry a selectable unit, so for any other model, or none,
        // this action does nothing.
        if (merchantItemDetailsAddButtonModel is QuantitySelection.WeightAndUnit) {
            viewModelScope.launch {
                // When the mapper has no unit type for the chosen option, the current unit type is
                // kept. The quantity and minusEnabled are left unchanged.
                merchantItemDetailsAddButtonModel
                    .copy(selectedUnitType = sellingModelUiModelToUnitType.toUnitType(syteVexUiModel) ?: merchantItemDetailsAddButtonModel.selectedUnitType)
                    .also { quantitySelection ->
                        this@GroceriesDetailsLargeButtonViewModel.state.update {
                            it.copy(
                                text = useCases.getGroceriesLargeButtonText.formatButtonText(quantitySelection),
                                merchantItemDetailsAddButtonModel = quantitySelection
                            )
                        }
                    }
            }
        }
    }
}
