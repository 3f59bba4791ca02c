package analytics.events

/**
 * Sources of the tracked entry events
 *
 * @property code the source code
 */
enum class AnalyticsSource(val code: String) {
    /**
     * code is the exact value sent as the source of the entry event.
     */
    PAYMENT_OPTIONS("payment_options"),
    DEEPLINK("deeplink")
}
