package analytics.events

/**
 * Defines how the Corporative payment flow events are tracked
 */
interface AnalyticsTracker {

    /**
     * Tracks when the payment options are viewed
     */
    fun trackFlowOpened()

    /**
     * Tracks the activation callback
     *
     * @param isActivated whether the activation succeeded
     * @param errorMessage the error message, if any
     */
    fun trackActivateIfoodOffice(isActivated: Boolean, errorMessage: String? = null)

    /**
     * Tracks the open e-mail click
     */
    fun trackFlowClosed()

    /**
     * Tracks when the payment justification is viewed
     */
    fun trackLoaded(loaded: Boolean?)

    /**
     * Tracks the activation click
     */
    fun trackOpened()

    /**
     * Tracks when the activation is viewed
     */
    fun trackCompleted()

    /**
     * Tracks when the payment info is viewed
     */
    fun trackEntry(source: AnalyticsSource?)
}
