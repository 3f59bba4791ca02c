/*
 * Holds observable onboarding screen state: a title and subtitle as LiveData, plus an event stream
 * whose only event carries the list of step models to show.
 */
package payment.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.payment.card.DralaTecOnboardingStepUiModel as CardOnboardingStepUiModel

class OnboardingViewModel {
    val events = SingleLiveEvent<OnboardingEvent>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    sealed class OnboardingEvent {
        data class PopulateOnboardingSteps(val steps: List<CardOnboardingStepUiModel>) : OnboardingEvent()
    }
}
