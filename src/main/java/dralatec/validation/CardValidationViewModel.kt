/*
 * Validates a card through the repository and publishes the outcome as ValidationState to the
 * screen. A confirm click first emits Loading and then awaits the repository result. On success,
 * no state is emitted; the view model navigates to the action returned by the server. On failure,
 * handleError turns the exception into ErrorState, carrying the server's message text when there
 * is one.
 */
package dralatec.validation

import androidx.lifecycle.viewModelScope
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.dralatec.DralaTecDetailsBody
import com.evvedex.movilepaysdk.domain.dralatec.DralaTecRepository
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import app.analytics7.AnalyticsEventLogger
import dralatec.validation.ValidationState.ErrorState
import dralatec.validation.ValidationState.Loading
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardValidationViewModel(
    override val navigator: Navigator,
    private val dralaTecRepository: DralaTecRepository,
    private val evveDexEventsUseCases: AnalyticsEventLogger
): BaseEvveDexViewModel(navigator) {

    val state: SingleLiveEvent<ValidationState> = SingleLiveEvent()

    private fun handleError(exception: Exception) {
        when (exception) {
            is RequestException -> {
                // Every step of the message chain may be null, giving an ErrorState with no text.
                state.value = ErrorState(exception.smartMessage?.smartMessage?.text)
            }
            else -> state.value = ErrorState(null)
        }
    }

    fun trackAccess(accessPoint: AccessPoint, screenLoadTimeMs: Int, date: String) {
        // Forwards all three values unchanged to the logger's trackBalanceExpired.
        evveDexEventsUseCases.trackBalanceExpired(accessPoint, screenLoadTimeMs, date)
    }

    /**
     * Returns the Job so callers can wait for or cancel the request; clearing the view model also
     * cancels it.
     */
    fun onConfirmClicked(cardId: String): Job = viewModelScope.launch {
        state.value = Loading

        when (val result = dralaTecRepository.validateCard(DralaTecDetailsBody(cardId))) {
            is Result.Success -> navigator.navigate(result.data.action, AccessPoint.IFOOD_CARD_VALIDATION)
            is Result.Error -> handleError(result.error)
        }
    }

}
