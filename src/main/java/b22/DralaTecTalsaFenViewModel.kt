package b22

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.factory.settings.DralaTecUiAction
import app.factory.settings.PixCardUiData
import app.pix.model.PixError
import app.result2.Result2
import app.viewmodels.PixPolling
import br.com.miretec.purchaseifoodcard.R
import dralatec.DralaTecTalsaFenFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pixwaitingstate.DralaTecTalsaFenViewState
import validation.BaseViewModel

/**
 * Drives the gift-card Pix waiting screen: shows the code with a countdown to its expiry and polls
 * the order until the payment is confirmed or the code expires.
 */
class DralaTecTalsaFenViewModel(
    private val pixPolling: PixPolling,
    override val viewState: DralaTecTalsaFenViewState = DralaTecTalsaFenViewState()
) : BaseViewModel<DralaTecTalsaFenViewState, DralaTecUiAction>() {

    private var countDownTimer: CountDownTimer? = null
    private var pollingJob: Job? = null
    private var args: DralaTecTalsaFenFragmentArgs? = null

    override fun dispatchViewAction(viewAction: DralaTecUiAction) {
        when (viewAction) {
            is DralaTecUiAction.InitialLoad -> load(viewAction.args)
            is DralaTecUiAction.CopyCodeClicked -> viewState.action.setValue(DralaTecTalsaFenViewState.Action.CopyCode)
            is DralaTecUiAction.OpenPixBankSelection -> viewState.action.setValue(DralaTecTalsaFenViewState.Action.OpenBankSelection)
            is DralaTecUiAction.HelpClicked -> viewState.action.setValue(DralaTecTalsaFenViewState.Action.OpenHelp)
            is DralaTecUiAction.PixCodeCopied -> viewState.action.setValue(DralaTecTalsaFenViewState.Action.FinishWaitingPayment)
            is DralaTecUiAction.Retry -> args?.let { startPolling(it) }
            is DralaTecUiAction.BackPressed, is DralaTecUiAction.ExitAction -> stop()
        }
    }

    private fun load(args: DralaTecTalsaFenFragmentArgs) {
        this.args = args
        val timeToLive = args.timeToLive.toLongOrNull() ?: 0L
        viewState.state.value = PixCardUiData(
            toolbarTitle = R.string.ifood_card_pix_toolbar_title,
            toolbarRightButtonTitle = R.string.help,
            image = R.drawable.ifood_card,
            title = R.string.ifood_card_pix_title,
            description = R.string.ifood_card_pix_description,
            pixCode = args.pixPaymentCode,
            timeToPayMessage = R.string.ifood_card_pix_time_to_pay,
            timeToPayValueInMillis = timeToLive,
            howItWorks = R.string.ifood_card_pix_how_it_works,
            timeToPayDescription = R.string.ifood_card_pix_time_to_pay_description,
            copyCodeButtonText = R.string.ifood_card_pix_copy_code,
            openPixBankSelectionText = R.string.ifood_card_pix_open_bank_selection,
            isPixPaymentCodeValid = timeToLive > 0,
            progress = 1f
        )
        startCountdown(timeToLive)
        startPolling(args)
    }

    private fun startPolling(args: DralaTecTalsaFenFragmentArgs) {
        val remaining = viewState.state.value?.timeToPayValueInMillis ?: 0L
        if (remaining <= 0L) {
            viewState.action.setValue(DralaTecTalsaFenViewState.Action.PaymentTimeExpired)
            return
        }
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            when (val result = pixPolling.poll(args.orderUuid, remaining)) {
                is Result2.Success -> {
                    stop()
                    viewState.action.setValue(DralaTecTalsaFenViewState.Action.NavigateToSuccess)
                }
                is Result2.Failure -> if (result.value == PixError.Timeout) {
                    stop()
                    viewState.action.setValue(DralaTecTalsaFenViewState.Action.PaymentTimeExpired)
                } else {
                    viewState.action.setValue(DralaTecTalsaFenViewState.Action.PaymentNotConfirmed)
                }
            }
        }
    }

    private fun startCountdown(millis: Long) {
        countDownTimer?.cancel()
        if (millis <= 0L) return
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished, millisUntilFinished.toFloat() / millis)
            }

            override fun onFinish() {
                updateCountdown(0L, 0f)
            }
        }.start()
    }

    private fun updateCountdown(millis: Long, progress: Float) {
        viewState.state.value = viewState.state.value?.copy(
            timeToPayValueInMillis = millis,
            isPixPaymentCodeValid = millis > 0L,
            progress = progress
        )
    }

    private fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
        pollingJob?.cancel()
        pollingJob = null
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
