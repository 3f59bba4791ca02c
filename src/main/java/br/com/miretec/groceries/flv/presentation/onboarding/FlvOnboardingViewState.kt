package br.com.miretec.groceries.flv.presentation.onboarding

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import onboarding.OnboardingVersion

/** State of the FLV onboarding sheet: the merchants it is shown for and the one-off actions for the view. */
class FlvOnboardingViewState {
    val merchantIds: MutableLiveData<List<String>> = MutableLiveData()
    val action: SingleLiveEvent2<Action> = SingleLiveEvent2()

    sealed class Action {
        /** The onboarding version whose content the sheet shows. */
        data class UpdateItem(val value: OnboardingVersion) : Action()
    }
}
