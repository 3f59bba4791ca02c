/*
 * Reports taps on the terms and conditions screen and exposes the terms URL from remote config.
 * Both actions carry an amount, which is converted to integer cents and sent with a fixed action
 * label through the router's quantity-tracking call. The view model holds no view state, so Unit
 * stands in as its state type.
 */
package payment.midatia.viewmodel

import app.factories.remote.PrivoToDefaultRemoteConfigService as RedeemIfoodCardDefaultRemoteConfigService
import app.checkout.analytics.PrivoToEventDefaultRouter as RedeemIfoodCardEventDefaultRouter
import app.wallet.presentation.TermsConditionsViewAction
import app.ui.decimalToIntCents
import validation.BaseViewModel
import java.math.BigDecimal

internal class MidaTiaTermsConditionsViewModel(
    private val midaTiaEventDefaultRouter: RedeemIfoodCardEventDefaultRouter,
    private val midaTiaDefaultRemoteConfigService: RedeemIfoodCardDefaultRemoteConfigService,
) : BaseViewModel<Unit, TermsConditionsViewAction>() {

    /**
     * There is nothing to render from here, so the view state is Unit.
     */
    private val state = Unit

    override val viewState: Unit get() = state

    /**
     * The two branches differ only in the label passed, and the amount comes from the action each
     * time.
     */
    override fun dispatchViewAction(viewAction: TermsConditionsViewAction) {
        when (viewAction) {
            is TermsConditionsViewAction.BackToWallet -> routeAction(
                value = viewAction.amount,
                type = ACTION_BACK_TO_WALLET,
            )

            is TermsConditionsViewAction.CheckConditions -> routeAction(
                value = viewAction.amount,
                type = ACTION_CHECK_CONDITIONS,
            )
        }
    }

    private fun routeAction(
        value: BigDecimal,
        type: String,
    ) {
        // The BigDecimal amount is converted to integer cents before being sent as the quantity.
        midaTiaEventDefaultRouter.trackQuantityAction(
            quantity = value.decimalToIntCents(),
            action = type,
        )
    }

    /**
     * This getter reads the service on every access and stores nothing, so callers always get the
     * service's current value.
     */
    val termsConditionUrl: String get() = midaTiaDefaultRemoteConfigService.termsConditionUrl

    private companion object {
        private const val ACTION_BACK_TO_WALLET = "ACTION_BACK_TO_WALLET"
        private const val ACTION_CHECK_CONDITIONS = "ACTION_CHECK_CONDITIONS"
    }
}
