package tracking3

interface EventTracker {

    /**
     * Nullable fields may be omitted; only category and action are required.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: String?,
        merchantId: String?,
        merchantName: String?,
        sessionId: String?,
        sessionMode: String?
    )

    /**
     * Same fields as trackEvent minus sessionMode, for events without a mode.
     */
    fun trackShortEvent(
        category: String,
        action: String,
        label: String?,
        value: String?,
        merchantId: String?,
        merchantName: String?,
        sessionId: String?
    )
}
