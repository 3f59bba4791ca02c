/*
 * Keeps the unit/weight selector's UI state in a MutableStateFlow and updates it from OptionState
 * actions sent through dispatchViewAction. Idle and Ready only toggle isChoosingOption.
 * ChooseOption and InitializeFirstOption run in viewModelScope, map the option between the two
 * unit models, resolve a display name through the NameProvider, and then store the option and name
 * together. Every write is a copy-and-compareAndSet loop, so an update made by another caller
 * between the read and the write is retried rather than overwritten.
 */
package app.groceries.unitweight

import androidx.lifecycle.viewModelScope
import app.checkout.usecase.NameProvider
import groceries.unitweight.GroceriesMerchantDetailsUnitWeightUiState
import groceries.unitweight.OptionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sytevex.unittype.SyteVexToUnitTypeMapper
import sytevex.unittype.UnitTypeToSyteVexMapper
import validation.BaseViewModel

class GroceriesMerchantDetailsUnitWeightViewModel(
    private val getSellingModeName: NameProvider,
    private val unitTypeToSyteVexUiModel: UnitTypeToSyteVexMapper,
    private val syteVexUiModelToUnitType: SyteVexToUnitTypeMapper
) : BaseViewModel<MutableStateFlow<GroceriesMerchantDetailsUnitWeightUiState>, OptionState>() {

    /**
     * A getter, so it reads uiState on each access and never touches the field declared below
     * before that field is initialized.
     */
    override val viewState get() = uiState
    val uiState = MutableStateFlow(GroceriesMerchantDetailsUnitWeightUiState(null, false, null))


    override fun dispatchViewAction(viewAction: OptionState) {
        when (viewAction) {
            is OptionState.OptionIdle -> {
                do {
                    val currentState = uiState.value
                    val newState = currentState.copy(isChoosingOption = true)
                } while (!uiState.compareAndSet(currentState, newState))
            }
            is OptionState.ChooseOption -> {
                // The state update happens inside the coroutine, so it can land after an
                // OptionReady that is dispatched right after this action.
                viewModelScope.launch {
                    val name = getSellingModeName(viewAction.name)
                    val syteVexUiModel =
                        syteVexUiModelToUnitType.toUnitType(viewAction.option)

                    // The listener is told only when the mapping returns non-null, while the
                    // selection and button text are stored either way.
                    syteVexUiModel?.let { viewAction.notifyOptionChange.invoke(it) }

                    do {
                        val currentState = uiState.value
                        val newState =
                            currentState.copy(
                                sellingModeSelected = viewAction.option,
                                currentButtonText = name
                            )
                    } while (!uiState.compareAndSet(currentState, newState))
                }
            }
            is OptionState.OptionReady -> {
                do {
                    val currentState = uiState.value
                    val newState =
                        currentState.copy(isChoosingOption = false)
                } while (!uiState.compareAndSet(currentState, newState))
            }
            is OptionState.InitializeFirstOption -> {
                viewModelScope.launch {
                    val syteVexUiModel =
                        unitTypeToSyteVexUiModel.toSyteVexUiModel(viewAction.option)
                    val name = getSellingModeName(viewAction.getString(syteVexUiModel.sellingName))

                    do {
                        val currentState = uiState.value
                        val newState = currentState.copy(
                            sellingModeSelected = syteVexUiModel,
                            currentButtonText = name
                        )
                    } while (!uiState.compareAndSet(currentState, newState))
                }
            }
        }
    }
}
