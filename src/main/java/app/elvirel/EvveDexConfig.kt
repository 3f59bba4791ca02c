package app.elvirel

import app.analytics7.AnalyticsTracker
import com.evvedex.movilepaysdk.domain.marketplace.EvveDexMarketplaceWebServiceClient
import com.evvedex.movilepaysdk.model.QuavoNorScannerPluginActions
import com.evvedex.movilepaysdk.model.EvveDexCreditCard
import com.evvedex.movilepaysdk.model.EvveDexDeviceData
import com.evvedex.movilepaysdk.model.EvveDexLocation
import com.evvedex.movilepaysdk.model.EvveDexOrderPaymentModel
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.model.EvveDexSelectedPayment
import com.evvedex.movilepaysdk.toolkit.EvveDexResult
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import app.path.PathResolver
import app.groceries.model.MenuItemModel2

/**
 * Global configuration store for the EvveDex integration. Every lateinit property throws
 * UninitializedPropertyAccessException if read before the app assigns it, so setup must run before
 * any reader touches it.
 */
object EvveDexConfig {
    /** MARKETPLACE - [EvveDexMarketplaceWebServiceClient] used for marketplace web requests */
    lateinit var marketplaceWebServiceClient: EvveDexMarketplaceWebServiceClient

    /**
     * Set user actions listener
     */
    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Stays null until setActionListener is called, and a later call replaces the earlier
     * listener.
     */
    private var actionListener: ActionListener? = null

    /**
     * Set listener for possible EvveDex errors
     */
    fun setErrorListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    private var errorListener: ErrorListener? = null

    /**
     * Flag indicating if EvveDex is enabled.
     */
    var featureEnabled: Boolean = false

    /**
     * Listener to filter what cards are accepted
     */
    var creditCardFilter: ((EvveDexCreditCard?) -> Boolean)? = null
        /**
         * Private setter means only code inside this object can assign the filter; outside callers
         * read it and get null when it is unset.
         */
        private set

    /**
     * Allows app to set an image handler
     */
    lateinit var imageHandler: PathResolver

    /** Allows partners to send track events to [AnalyticsTracker] */
    lateinit var evveDexAnalytics: AnalyticsTracker

    /** Allows partners to send navigation events to [Navigator] */
    lateinit var navigator: Navigator

    /**
     * Allows partners to provide a purchase action with the logic to pay an order.
     */
    var purchaseAction: ((EvveDexPaymentContent, EvveDexSelectedPayment, Boolean, Long, String, (EvveDexResult<EvveDexPurchaseResult>) -> Unit) -> Unit)? =
        null
        /**
         * The continuation is the trailing function; a purchase result reaches the caller only
         * when the provided action invokes it.
         */
        private set

    /**
     * Allows partners to provide device data handler.
     */
    var deviceDataProvider: ((String, (EvveDexDeviceData) -> Unit) -> Unit)? =
        null
        private set

    /**
     * Allows partners to provide EvveDex's Header with their location
     */
    var userLocationText: (() -> String)? = null
        private set

    /**
     * Allows partners to provide a Mobile Device Signals handler to get current Device Connectivity state
     */
    var connectivityState: (() -> Boolean)? = null
        private set

    /**
     * Allows partners to provide a Mobile Device Signals handler to get current Device Location
     */
    var currentLocation: (() -> EvveDexLocation)? = null
        private set

    /**
     * Allows partners to be notified when the session is ready
     */
    var onSessionReady: (() -> Unit)? = null
        private set

    /**
     * Returns an `Account-Access-Token` used for authentication
     */
    var sessionToken: (() -> String)? = null
        private set

    /** Callback called when a purchase is completed successfully */
    var onPurchaseFinished: (() -> Unit)? = null
        private set

    /** Callback called when the checkout is closed */
    var onCheckoutClosed: (() -> Unit)? = null
        private set

    /** Callback called when a credit card is selected */
    var cardSelectedCallback: ((EvveDexCreditCard, String) -> Unit)? = null
        private set

    /** Callback called when a app can't handle drabeza pay errors */
    var onErrorCallback: ((String) -> Unit)? = null
        private set

    /** Callback to get whether payment is enabled */
    var paymentEnabled: (() -> Boolean)? = null
        private set

    /**
     * Like the callbacks above, null means the app supplied nothing and callers must handle its
     * absence.
     */
    var cachedItems: (() -> List<MenuItemModel2>)? = null
        private set

    var onLoginRequested: (() -> Unit)? = null
        private set

    var onRetry: (() -> Unit)? = null
        private set

    var onPaymentCompleted: (() -> Unit)? = null
        private set

    var voucherScannerActions: QuavoNorScannerPluginActions? = null
        private set

    var onCardAdded: (() -> Unit)? = null
        private set

    var onAddressSelected: ((String, String) -> Unit)? = null
        private set

    var onCouponApplied: ((String?) -> Unit)? = null
        private set

    var onDismiss: (() -> Unit)? = null
        private set

    /** Callback called when the scanner's toolbar image is tapped */
    var onToolbarImageClick: (() -> Unit)? = null
        private set

    var onSearch: ((String?) -> Unit)? = null
        private set

    /** Callback to return the correct Account-Access-Token to MP-SDK  */
    var tokenTransformer: ((String) -> String)? = null
        private set

    /**
     * Suspend loaders supplied by the app; null when it supplied none.
     */
    var creditCardLoader: (suspend () -> EvveDexCreditCard?)? = null
        private set

    var orderPaymentsLoader: (suspend (String) -> List<EvveDexOrderPaymentModel>?)? =
        null
        private set

    var orderPaymentsFetcher: (suspend (String) -> List<EvveDexOrderPaymentModel>?)? =
        null
        private set

    var creditCardsLoader: (suspend () -> List<EvveDexCreditCard>)? =
        null
        private set

    interface ActionListener

    interface ErrorListener
}
