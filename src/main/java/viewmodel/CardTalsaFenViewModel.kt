/*
 * Drives a Pix payment waiting screen. Initialize fills the view data from navigation args and
 * launches a coroutine that polls the payment status. A CountDownTimer writes the remaining time
 * and progress into the same view data. A successful poll or a failure cancels the countdown and
 * sets a status-changed, expired or error action.
 */
package viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.core.livedata.SingleLiveEvent2
import app.factory.settings.CardUiAction
import app.factory.settings.CardUiData
import app.factory.settings.CardUiState
import app.result2.Result2
import app.viewmodels.CardPixPolling
import cardpix.CardTalsaFenFragmentArgs
import kotlinx.coroutines.launch
import pix.PixResult
import pix.PixStatus
import pix.PixStatusChange
import resources.ChipValues
import resources.ErrorStrings
import validation.BaseViewModel

internal class CardTalsaFenViewModel(
    override val viewState: CardUiState,
    private val dralaTecPixPolling: CardPixPolling
) : BaseViewModel<CardUiState, CardUiAction>() {

    /**
     * At most one timer is kept: a new countdown cancels the previous one, and onCleared cancels
     * the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True once a countdown starts or ticks. False whenever the countdown is cancelled.
     */
    private var polling: Boolean = false

    private val viewActions: SingleLiveEvent2<CardUiAction> = SingleLiveEvent2()

    /**
     * Changes only when a poll succeeds. After that, StartPolling restarts the countdown only if
     * none is running.
     */
    private var pixStatus: PixStatus = PixStatus.WAITING

    override fun dispatchViewAction(viewAction: CardUiAction) {
        when (viewAction) {
            is CardUiAction.HelpClick -> viewState.action.setValue(CardUiState.Action.OpenHelp)
            is CardUiAction.CloseClick -> viewState.action.setValue(CardUiState.Action.Close)
            is CardUiAction.BackClick -> viewState.action.setValue(CardUiState.Action.GoBack)
            is CardUiAction.CopyCodeClick -> viewState.action.setValue(CardUiState.Action.CopyCode)
            is CardUiAction.Initialize -> handlePixDetails(viewAction.args)
            is CardUiAction.StartPolling -> startPolling()
            is CardUiAction.StopCountdown -> stopCountdown()
        }
    }

    fun startPolling() {
        // Restarts the countdown while still waiting even if a countdown already runs; the
        // previous timer is cancelled before being replaced.
        if (!polling || pixStatus == PixStatus.WAITING) {
            startCountdown()
            polling = true
        }
    }

    private fun handleStatusChange(change: PixStatusChange) {
        // Cancelling first zeroes the shown time and progress before the new status is stored and
        // announced.
        cancelCountdown()
        pixStatus = change.status
        viewState.action.setValue(CardUiState.Action.StatusChanged)
    }

    private fun handlePixDetails(args: CardTalsaFenFragmentArgs) {
        // postValue applies the data later on the main thread. A countdown started before then
        // finds no data and falls back to five minutes.
        fetchPixState(args.orderUuid, args.timeToLive.toLong())
        viewState.data.postValue(toViewState(args))
    }

    private fun handleResult(result: PixResult) {
        cancelCountdown()
        if (result == PixResult.Expired) {
            viewState.action.setValue(CardUiState.Action.ShowExpired)
        } else {
            viewState.action.setValue(CardUiState.Action.ShowError)
        }
    }

    private fun fetchPixState(pixPaymentCode: String, expirationTime: Long) {
        // Only Success and Failure results are handled. Any other result is ignored.
        viewModelScope.launch {
            val paymentStatus = dralaTecPixPolling.poll(pixPaymentCode, expirationTime)
            if (paymentStatus is Result2.Success) {
                handleStatusChange(paymentStatus.value)
            }

            if (paymentStatus is Result2.Failure) {
                handleResult(paymentStatus.value)
            }
        }
    }


    private fun startCountdown() {
        val pixState = viewState.data.value
        // Falls back to five minutes when no state has been set yet.
        val millis = pixState?.timeToLive ?: 300000L
        countDownTimer?.cancel()
        // Ticks every 200 ms. Progress always divides by 300000, so 150000 ms left shows 0.5.
        countDownTimer = object : CountDownTimer(millis, 200) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownState(true, millisUntilFinished, millisUntilFinished.toFloat() / 300000)
                polling = true
            }

            // Finishing also clears polling and zeroes the time and progress.
            override fun onFinish() {
                cancelCountdown()
            }
        }
        countDownTimer?.start()
    }

    private fun stopCountdown() {
        cancelCountdown()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        polling = false
        updateCountdownState(false, 0, 0f)
    }

    private fun updateCountdownState(running: Boolean, millis: Long, progress: Float) {
        // Does nothing while no view data has been set.
        viewState.data.value = viewState.data.value?.copy(
            timeToLive = millis,
            isRunning = running,
            progress = progress
        )
    }

    private fun toViewState(args: CardTalsaFenFragmentArgs): CardUiData {
        return CardUiData(
            ErrorStrings.waitingTitle,
            ErrorStrings.waitingDescription,
            ChipValues.waitingImage,
            ErrorStrings.codeTitle,
            ErrorStrings.codeDescription,
            args.pixPaymentCode,
            ErrorStrings.copyCodeButton,
            args.timeToLive.toLong(),
            ErrorStrings.expirationDescription,
            ErrorStrings.paymentInstructions,
            ErrorStrings.helpButton,
            ErrorStrings.backButton,
            true,
            1f
        )
    }

}
