package br.com.miretec.groceries.flv.presentation.onboarding

import androidx.lifecycle.viewModelScope
import app.account.provision.OnboardingTracker
import flv.onboarding.FlvOnboardingStore
import groceries.onboarding.OnboardingConfigProvider
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * View model of the FLV onboarding sheet: loads the onboarding version from the remote config,
 * reports it as shown, and stores the "don't show again" choice of the sheet's checkbox.
 */
class FlvOnboardingViewModel(
    private val onboardingConfigProvider: OnboardingConfigProvider,
    private val flvOnboardingStore: FlvOnboardingStore,
    private val onboardingTracker: OnboardingTracker
) : BaseViewModel<FlvOnboardingViewState, FlvOnboardingViewAction>() {

    override val viewState = FlvOnboardingViewState()

    /** The state the sheet's binding reads. */
    val stateHolder: FlvOnboardingViewState get() = viewState

    override fun dispatchViewAction(viewAction: FlvOnboardingViewAction) {
        when (viewAction) {
            FlvOnboardingViewAction.Load -> load()
            is FlvOnboardingViewAction.SetMerchantIds -> viewState.merchantIds.value = viewAction.merchantIds
            // A checked box means the onboarding is not to be shown again.
            is FlvOnboardingViewAction.CheckboxChanged -> viewModelScope.launch {
                flvOnboardingStore.setFlvOnboardingShown(shouldShow = !viewAction.isChecked)
            }
        }
    }

    private fun load() {
        val version = onboardingConfigProvider.loadOnboardingConfig().version
        onboardingTracker.trackOnboardingVersion(version.value)
        viewState.action.value = FlvOnboardingViewState.Action.UpdateItem(version)
    }
}
