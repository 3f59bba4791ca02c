/*
 * Holds the outputs the onboarding screen observes: a load state, a loading flag derived from it,
 * and a stream of one-off effects posted by the view model.
 */
package fendemex.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2

class OnboardingViewState {
    val state = MutableLiveData<LoadState>()
    /**
     * True only for LOADING and false for COMPLETED. It emits nothing until state gets its first
     * value.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == LoadState.LOADING }

    val effect = SingleLiveEvent2<OnboardingEffect>()

    enum class LoadState {
        LOADING,
        COMPLETED
    }

    /**
     * One-off commands to the screen: show texts, show an address, finish after a failure, or
     * dismiss when delivery is available.
     */
    sealed class OnboardingEffect {
        class ShowUiModel(val uiModel: FendeMexOnboardingUiModel) : OnboardingEffect()
        class ShowAddress(val address: String) : OnboardingEffect()
        object Finished : OnboardingEffect()
        object Dismissed : OnboardingEffect()
    }
}
