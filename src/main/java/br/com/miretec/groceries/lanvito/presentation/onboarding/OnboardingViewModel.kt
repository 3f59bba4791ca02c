package br.com.miretec.groceries.lanvito.presentation.onboarding

import analytics5.SplashEventSink
import app.bag.ListType
import app.core.livedata.SingleLiveEvent2
import app.express.ButtonAction
import lanvito.featureflag.FeatureFlagService
import util.numeric.toDoubleOrZero
import validation.BaseViewModel

/**
 * View model of the LanviTo onboarding and delivery-method info sheets: gives the item limit and
 * delivery minutes the sheets print, logs their display and dismissal, and tells observers once
 * per Closed action that the sheet was closed.
 */
class OnboardingViewModel(
    private val lanviToFeatureFlagService: FeatureFlagService,
    private val lanviToEventsRouter: SplashEventSink
) : BaseViewModel<OnboardingViewModel.OnboardingState, OnboardingViewAction>() {

    class OnboardingState {
        val closed: SingleLiveEvent2<Unit> = SingleLiveEvent2()
    }

    override val viewState = OnboardingState()

    /** The most items one order takes, from the feature flag; an unset flag gives 0. */
    fun getDeliveryItemsCount(): Long = lanviToFeatureFlagService.eanLimitItems().toDoubleOrZero().toLong()

    fun getDeliveryMinutes(): Long = lanviToFeatureFlagService.deliveryMinutes()

    override fun dispatchViewAction(viewAction: OnboardingViewAction) {
        when (viewAction) {
            is OnboardingViewAction.Displayed -> lanviToEventsRouter.logDialog(
                merchantId = viewAction.source,
                dialogType = viewAction.dialogType,
                originArea = null,
                originFeature = ListType.NONE.value
            )
            is OnboardingViewAction.Dismissed -> lanviToEventsRouter.logDialogAction(
                viewAction.source,
                viewAction.dialogType,
                ButtonAction.DISMISS_DIALOG
            )
            OnboardingViewAction.Closed -> viewState.closed.value = Unit
        }
    }
}
