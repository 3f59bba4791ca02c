/*
 * Turns NPS dialog actions into state changes and events. A rate change stores the rate and sets
 * dialogVisible to whether NpsScore maps that rate to anything but NOT_SET. Submit posts the last
 * stored rate, and Confirm runs the recorder action before posting Done.
 */
package app.factories4

import app.checkout13.ReviewRecorderAction
import app.factories4.NpsDialogState.NpsDialogEvent
import app.factories4.NpsViewAction.Confirm
import app.factories4.NpsViewAction.OnNpsChanged
import app.factories4.NpsViewAction.Submit
import nps.NpsScore
import validation.BaseViewModel

class NpsDialogViewModel(private val saveOnNpsDialogShown: ReviewRecorderAction) :
    BaseViewModel<NpsDialogState, NpsViewAction>() {
    /**
     * Starts at 0, so a Submit that arrives before any OnNpsChanged posts a rate of 0.
     */
    private var rate: Int = 0
    override val viewState = NpsDialogState()

    override fun dispatchViewAction(viewAction: NpsViewAction) {
        when (viewAction) {
            is OnNpsChanged -> handleRateChanged(viewAction)
            is Submit -> handleSubmit()
            is Confirm -> confirm()
        }
    }

    private fun handleSubmit() {
        viewState.events.postValue(NpsDialogEvent.NotifySubmitListener(rate))
    }

    private fun confirm() {
        // The recorder is invoked synchronously before Done is queued, so it has always run by the
        // time observers receive Done.
        saveOnNpsDialogShown()
        viewState.events.postValue(NpsDialogEvent.Done)
    }

    private fun handleRateChanged(viewAction: OnNpsChanged) = setRate(viewAction.rate)

    private fun setRate(value: Int) {
        rate = value
        // Assigns through value, which LiveData allows only on the main thread; the events above
        // use postValue, which can be called from any thread.
        viewState.dialogVisible.value = NpsScore.fromRate(rate) != NpsScore.NOT_SET
    }
}
