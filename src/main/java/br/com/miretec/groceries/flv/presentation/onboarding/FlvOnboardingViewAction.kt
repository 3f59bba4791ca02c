package br.com.miretec.groceries.flv.presentation.onboarding

/** What the FLV onboarding sheet tells its view model. */
sealed class FlvOnboardingViewAction {
    object Load : FlvOnboardingViewAction()
    data class SetMerchantIds(val merchantIds: List<String>) : FlvOnboardingViewAction()
    data class CheckboxChanged(val isChecked: Boolean) : FlvOnboardingViewAction()
}
