/*
 * Implements SplashEventSink by wrapping each call's arguments in a matching event object and
 * passing it to the injected tracker's sendEvent with an explicit provider list. Only the
 * splash-screen callback goes to both FASTER and AMPLITUDE; every other method sends to FASTER
 * alone. The methods keep no state of their own, so they can be called in any order and any number
 * of times.
 */
package analytics5

import analytics11.ProviderType
import app.express.ButtonAction
import app.express.CallbackExpressSplashScreen
import app.express.CatalogHeaderMenuItem
import app.express.ClickExpressCatalogHeader
import app.express.ClickExpressCatalogHeaderMenu
import app.express.ClickExpressStatusComponent
import app.express.ClickExpressStatusDialog
import app.express.DialogType
import app.express.DisplayExpressStatusComponent
import app.express.ExpressStatus
import app.express.ExpressStatusSite
import app.express.HeaderComponent
import app.express.ViewExpressStatusDialog

/**
 * Helper class for logging splash screen events.
 */
class SplashEventLogger(private val analytics: analytics11.AnalyticsTracker) : SplashEventSink {

    /**
     * The defaults for msg, errorType and merchantId are inherited from SplashEventSink, so
     * callers may omit them and nulls are passed into the event unchanged.
     */
    override fun callbackExpressSplashScreen(duration: Number,
                                             success: Boolean,
                                             msg: String?,
                                             errorType: ErrorKind?,
                                             merchantId: String?) {
        val event = CallbackExpressSplashScreen(duration, success, msg, errorType, merchantId)
        // This is the one event also sent to AMPLITUDE; the provider list is rebuilt on each call.
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    override fun logStatus(merchantId: String, expressStatus: ExpressStatus, site: ExpressStatusSite) {
        // Records that the status component was shown at the given site, whereas logExpressStatus
        // records a click on it.
        val event = DisplayExpressStatusComponent(merchantId, expressStatus, site)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun logDialog(merchantId: String,
                           dialogType: DialogType,
                           originArea: String?,
                           originFeature: String?) {
        // A null originArea or originFeature is forwarded into the event as is.
        val event = ViewExpressStatusDialog(merchantId, dialogType, originArea, originFeature)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun logDialogAction(merchantId: String, dialogType: DialogType, buttonAction: ButtonAction) {
        val event = ClickExpressStatusDialog(merchantId, dialogType, buttonAction)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun logItemClick(merchantId: String, item: CatalogHeaderMenuItem) {
        val event = ClickExpressCatalogHeaderMenu(merchantId, item)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun logComponent(merchantId: String, component: HeaderComponent) {
        // Header component clicks produce ClickExpressCatalogHeader, while menu item clicks in
        // logItemClick produce ClickExpressCatalogHeaderMenu.
        val event = ClickExpressCatalogHeader(merchantId, component)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun logExpressStatus(merchantId: String, expressStatus: ExpressStatus) {
        val event = ClickExpressStatusComponent(merchantId, expressStatus)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }
}
