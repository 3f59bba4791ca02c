/*
 * Drives the onboarding screen. An Init action picks the redeem or purchase step set for the given
 * card action and publishes its steps, title and subtitle. Retry, Close and page changes only send
 * a tracking string each.
 */
package app.factories2

import analytics.tracking.ActionTracker
import app.onboarding.OnboardingSteps
import app.onboarding.OnboardingStepsFactory
import card.CardAction
import payment.presentation.OnboardingViewModel as OnboardingViewState
import payment.presentation.PaymentViewAction
import validation.BaseViewModel

class OnboardingViewModel(
    private val onboardingStepsFactory: OnboardingStepsFactory,
    private val dralaTecEventDefaultRouter: ActionTracker
) : BaseViewModel<OnboardingViewState, PaymentViewAction>() {

    override val viewState: OnboardingViewState = OnboardingViewState()

    private fun showStepForCard(card: CardAction) {
        when (card) {
            // run hands the step set returned by the factory straight to postStep.
            CardAction.REEDEM_IFOOD_CARD -> onboardingStepsFactory.redeemSteps().run(::postStep)
            CardAction.PURCHASE_IFOOD_CARD -> onboardingStepsFactory.purchaseSteps().run(::postStep)
        }
    }

    private fun postStep(step: OnboardingSteps) {
        viewState.events.value = OnboardingViewState.OnboardingEvent.PopulateOnboardingSteps(step.steps)
        viewState.title.value = step.title
        viewState.subtitle.value = step.subtitle
    }

    override fun dispatchViewAction(viewAction: PaymentViewAction) {
        when (viewAction) {
            is PaymentViewAction.Init -> showStepForCard(viewAction.accessPoint)
            is PaymentViewAction.Retry -> dismissFlow()
            is PaymentViewAction.Close -> closeFlow()
            is PaymentViewAction.OnPageSelected -> goToStep(viewAction.page)
        }
    }

    private fun routeEvent(event: String) {
        dralaTecEventDefaultRouter.trackAction(event)
    }

    private fun closeFlow() = routeEvent("close")

    private fun dismissFlow() = routeEvent("dismiss")

    /**
     * Pages are zero-based here, so page 0 is tracked as "step 1".
     */
    private fun goToStep(step: Int) = routeEvent("step %d".format(step + 1))
}
