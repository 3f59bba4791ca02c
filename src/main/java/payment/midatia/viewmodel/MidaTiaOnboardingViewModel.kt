/*
 * Turns onboarding navigation actions into analytics taps, except Back, which re-emits the
 * onboarding step list. Finish, Skip and page selection each send one fixed or formatted label
 * through the router, and none of them touches state. Back replaces the events value with the
 * provider's full item list, so the view is repopulated from the start.
 */
package payment.midatia.viewmodel

import app.checkout.analytics.PrivoToEventDefaultRouter as RedeemIfoodCardEventDefaultRouter
import lanvito.info.LanviToItemsProvider
import app.wallet.presentation.OnboardingAction
import app.wallet.presentation.OnboardingStepsState.OnboardingStepsEvent
import app.wallet.presentation.OnboardingStepsState
import validation.BaseViewModel

internal class MidaTiaOnboardingViewModel(
    private val onboardingStepsFactory: LanviToItemsProvider,
    private val midaTiaEventDefaultRouter: RedeemIfoodCardEventDefaultRouter,
) : BaseViewModel<OnboardingStepsState, OnboardingAction>() {

    val state = OnboardingStepsState()

    override val viewState: OnboardingStepsState get() = state

    /**
     * Each action maps to exactly one call, and only Back writes to state.
     */
    override fun dispatchViewAction(viewAction: OnboardingAction) {
        when (viewAction) {
            is OnboardingAction.Back -> showFirstStep()
            is OnboardingAction.Finish -> sendDismissEvent()
            is OnboardingAction.Skip -> sendCloseEvent()
            is OnboardingAction.OnPageSelected -> sendStepEvent(viewAction.page)
        }
    }


    private fun routeEvent(event: String) {
        midaTiaEventDefaultRouter.trackTappedAction(action = event)
    }

    private fun sendCloseEvent() = routeEvent(EVENT_CLOSE)

    // Steps are reported one-based
    private fun sendStepEvent(page: Int) =
        routeEvent(event = String.format(EVENT_STEP, page + 1))

    private fun sendDismissEvent() = routeEvent(EVENT_DISMISS)

    private fun showFirstStep() {
        // Every Back fetches the items again from the provider, so the list is not cached between
        // calls.
        state.events.value = OnboardingStepsEvent.PopulateOnboardingSteps(onboardingStepsFactory.getItems())
    }

    private companion object {
        private const val EVENT_CLOSE = "close"
        /**
         * The zero-based page is incremented before formatting, so page 0 is sent as "step 1" and
         * page 2 as "step 3".
         */
        private const val EVENT_STEP = "step %d"
        private const val EVENT_DISMISS = "dismiss"
    }
}
