package analytics5

import app.express.ButtonAction
import app.express.CatalogHeaderMenuItem
import app.express.DialogType
import app.express.ExpressStatus
import app.express.ExpressStatusSite
import app.express.HeaderComponent

/**
 * Wrapper around analytics tracker.
 */
interface SplashEventSink {

    /**
     * Log the splash screen callback with its duration and outcome.
     */
    fun callbackExpressSplashScreen(duration: Number,
                                    success: Boolean,
                                    msg: String? = null,
                                    errorType: ErrorKind? = null,
                                    merchantId: String? = null)

    /**
     * Log an ExpressStatus
     */
    fun logStatus(merchantId: String, expressStatus: ExpressStatus, site: ExpressStatusSite)

   /**
    * Log a dialog.
    */
    fun logDialog(merchantId: String, dialogType: DialogType, originArea: String?, originFeature: String?)

    /**
     * Log a dialog action.
     */
    fun logDialogAction(merchantId: String, dialogType: DialogType, buttonAction: ButtonAction)

    /**
     * Log a catalog item click.
     */
    fun logItemClick(merchantId: String, item: CatalogHeaderMenuItem)

    /**
     * Log a catalog component click.
     */
    fun logComponent(merchantId: String, component: HeaderComponent)

    /**
     * Log an Express Status component click.
     */
    fun logExpressStatus(merchantId: String, expressStatus: ExpressStatus)
}
