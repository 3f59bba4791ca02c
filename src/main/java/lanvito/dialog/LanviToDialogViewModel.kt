/*
 * Handles the user actions of a store-closed dialog. The view sends ViewAction values into
 * dispatchViewAction, which routes each one to a single private handler. The countdown action
 * reads the remaining minutes from the feature-flag service and publishes them through
 * CountdownState. The three merchant actions only send analytics events through the event sink.
 */
package lanvito.dialog

import analytics5.SplashEventSink
import app.bag.ListType
import app.express.ButtonAction
import app.express.DialogType
import lanvito.featureflag.FeatureFlagService
import validation.BaseViewModel

internal class LanviToDialogViewModel(
    private val lanviToFeatureFlagService: FeatureFlagService,
    private val lanviToEventsRouter: SplashEventSink
) : BaseViewModel<CountdownState, ViewAction>() {
    /**
     * Returns the same CountdownState instance as state, so observers of either one see the same
     * events.
     */
    override val viewState get() = state
    val state = CountdownState()

    /**
     * ShowCountdown is a singleton object and is matched by equality, while the other three
     * actions carry a merchant id and are matched by type. An action that matches no branch is
     * ignored.
     */
    override fun dispatchViewAction(viewAction: ViewAction) {
        @Suppress("CascadeIf")
        if (viewAction == ViewAction.ShowCountdown) {
            showCountdown()
        } else if (viewAction is ViewAction.DismissDialog) {
            dismissDialog(merchantUuid = viewAction.merchantUuid)
        } else if (viewAction is ViewAction.OpenExpressHome) {
            openExpressHome(merchantUuid = viewAction.merchantUuid)
        } else if (viewAction is ViewAction.OpenDeliveryOptions) {
            openDeliveryOptions(merchantUuid = viewAction.merchantUuid)
        }
    }

    private fun showCountdown() {
        val minutesRemaining = lanviToFeatureFlagService.countdownMinutes()
        state.state.value =
            CountdownState.CountdownEvent.Countdown(
                minutes = minutesRemaining
            )
    }

    private fun openExpressHome(merchantUuid: String) {
        // Logs a dialog event instead of a button action, with a fixed origin area and
        // ListType.NONE as the origin feature.
        lanviToEventsRouter.logDialog(
            merchantId = merchantUuid,
            dialogType = DialogType.STORE_CLOSED,
            originArea = "Express_home",
            originFeature = ListType.NONE.value
        )
    }

    private fun dismissDialog(merchantUuid: String) {
        lanviToEventsRouter.logDialogAction(
            merchantId = merchantUuid,
            dialogType = DialogType.STORE_CLOSED,
            buttonAction = ButtonAction.DISMISS_DIALOG
        )
    }

    private fun openDeliveryOptions(merchantUuid: String) {
        lanviToEventsRouter.logDialogAction(
            merchantId = merchantUuid,
            dialogType = DialogType.STORE_CLOSED,
            buttonAction = ButtonAction.OPEN_DELIVERY_OPTIONS
        )
    }
}
