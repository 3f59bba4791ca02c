/*
 * Drives a delivery-mode picker dialog by turning EvneVoEvent actions into updates of an
 * observable option list and result events. Loading input maps the data into options and reports
 * the available types and the current choice to DeliveryModeView. A selection is applied only to
 * an enabled matching option; otherwise an error result is posted. Dismissing confirms whatever
 * option is currently marked selected.
 */
package app.delivery7

import app.delivery3.DeliveryMode
import app.menu.sections.DeliveryModeOptionMapper
import app.res.ids2.DeliveryMethodStrings
import delivery.mode.DeliveryModeView
import deliverymode.EvneVoResult as EvneVoDialogResult
import deliverymode.EvneVoEvent
import deliverymode.EvneVoViewModel as EvneVoViewState
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import validation.BaseViewModel

internal class EvneVoViewModel(
    private val modelMapper: DeliveryModeOptionMapper,
    private val evneVoDialogEvents: DeliveryModeView,
) : BaseViewModel<EvneVoViewState, EvneVoEvent>() {

    override val viewState = EvneVoViewState()

    private fun handleModesLoaded(
        inputData: EvneVoDialogInputData,
    ) {
        viewState.evneVo.postValue(
            modelMapper.mapFrom(inputData),
        )

        evneVoDialogEvents.viewDeliveryMode(
            inputData.availableOptionConfigurations.map { it.type },
            inputData.selectedOption,
        )
    }

    private fun handleModeSelected(selectedMode: DeliveryMode) {
        val modes = viewState.evneVo.value
        // A mode can be chosen only if some option with that mode is enabled; a matching but
        // disabled option is not enough.
        val canSelect = modes.any { it.selectedMode == selectedMode && it.isEnabled }

        if (canSelect) {
            viewState.evneVo.postValue(
                modes.map {
                    // Every option is copied with isSelected recomputed, so the previous choice is
                    // cleared and only entries with the chosen mode stay selected.
                    it.copy(
                        isSelected = (it.selectedMode == selectedMode),
                    )
                },
            )
        } else {
            viewState.events.postValue(
                EvneVoDialogResult.Error(
                    when (selectedMode) {
                        // Takeaway gets its own error text; every other mode falls back to the
                        // default one.
                        DeliveryMode.TAKEAWAY -> DeliveryMethodStrings.takeawayErrorRes
                        else -> DeliveryMethodStrings.defaultErrorRes
                    },
                ),
            )
        }
    }

    private fun handleConfirm() {
        // Takes the first selected option, so if several were marked only the earliest in list
        // order counts.
        val selectedDeliveryMode = viewState.evneVo.value.firstOrNull { it.isSelected }

        val result =
            selectedDeliveryMode?.run {
                EvneVoDialogOutputData(
                    mode = selectedMode,
                    id = id,
                    shouldClearDeliveryMethodWhenSelected = shouldClearDeliveryMethodsWhenSelected,
                )
            } ?: EvneVoDialogOutputData(mode = DeliveryMode.UNKNOWN)

        // DeliveryModeView is told about the mode before the success event is posted, and both use
        // the same result.
        evneVoDialogEvents.setDeliveryMode(result.mode)
        viewState.events.postValue(EvneVoDialogResult.Success(result))
    }

    override fun dispatchViewAction(viewAction: EvneVoEvent) =
        when (viewAction) {
            is EvneVoEvent.InputDataEvent -> handleModesLoaded(viewAction.inputData)
            is EvneVoEvent.SelectedOptionEvent -> handleModeSelected(viewAction.selectedOption)
            is EvneVoEvent.Dismiss -> handleConfirm()
        }
}
