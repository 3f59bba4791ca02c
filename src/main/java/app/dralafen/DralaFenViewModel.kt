/*
 * Turns view actions into either a countdown update or analytics events. Refresh reads the wait
 * time in minutes from the feature flag service and publishes it as a Remaining status through the
 * state's live event. The other three actions only log to the splash event sink, always tagged
 * with the store-overloaded dialog type. The two button actions are logged as dialog actions, and
 * ShowExpressHome as the dialog being shown.
 */
package app.dralafen

import analytics5.SplashEventSink
import app.bag.ListType
import app.express.ButtonAction
import app.express.DialogType
import lanvito.featureflag.FeatureFlagService
import validation.BaseViewModel

internal class DralaFenViewModel(
    lanviToFeatureFlagService: FeatureFlagService,
    lanviToEventsRouter: SplashEventSink,
) : BaseViewModel<DralaFenState, DralaFenViewAction>() {

    override val viewState = DralaFenState()

    private val featureFlagService = lanviToFeatureFlagService
    private val eventsRouter = lanviToEventsRouter

    override fun dispatchViewAction(viewAction: DralaFenViewAction) {
        when (viewAction) {
            is DralaFenViewAction.Refresh -> publishCountdown()
            is DralaFenViewAction.DismissDialog -> routeStoreOverloaded(
                viewAction.merchantUuid,
                ButtonAction.DISMISS_DIALOG
            )
            is DralaFenViewAction.OpenDeliveryOptions -> routeStoreOverloaded(
                viewAction.merchantUuid,
                ButtonAction.OPEN_DELIVERY_OPTIONS,
            )
            is DralaFenViewAction.ShowExpressHome -> routeExpressHome(viewAction.merchantUuid)
        }
    }

    // Publishes the wait time in minutes configured by the feature flag service.
    private fun publishCountdown() {
        viewState.stateLiveData.value = DralaFenState.Status.Remaining(featureFlagService.dralaFenWaitMinutes())
    }

    private fun routeExpressHome(merchantUuid: String) {
        // Logs the dialog itself being shown rather than a button press, with the origin area
        // fixed to express home and the origin feature set to the NONE list type's value.
        eventsRouter.logDialog(
            merchantId = merchantUuid,
            dialogType = DialogType.STORE_OVERLOADED,
            originArea = "Express_home",
            originFeature = ListType.NONE.value
        )
    }

    private fun routeStoreOverloaded(
        merchantUuid: String,
        buttonAction: ButtonAction,
    ) {
        // Both button actions share this path and differ only in the ButtonAction recorded.
        eventsRouter.logDialogAction(merchantUuid, DialogType.STORE_OVERLOADED, buttonAction)
    }
}
