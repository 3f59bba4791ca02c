/*
 * Exposes one event stream whose only event delivers the list of onboarding steps to populate.
 */
package app.wallet.presentation

import app.core.livedata.SingleLiveEvent2

internal class OnboardingStepsState {

    val events = SingleLiveEvent2<OnboardingStepsEvent>()

    sealed class OnboardingStepsEvent {

        data class PopulateOnboardingSteps(val steps: List<MidaTiaOnboardingStepUiModel>) : OnboardingStepsEvent()
    }
}
