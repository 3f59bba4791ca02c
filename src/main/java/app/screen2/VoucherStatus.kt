package app.screen2

/**
 * UNIDENTIFIED is the catch-all for null or unknown names.
 */
enum class VoucherStatus {
    AVAILABLE,
    UNAVAILABLE,
    EXPIRED,
    EXHAUSTED,
    USED,
    FUTURE_CAMPAIGN,
    ORDER_TIME_INVALID,
    UNIDENTIFIED;

    companion object {
        // Falls back to UNIDENTIFIED when no status has the given name
        fun fromName(comparator: String?): VoucherStatus =
            values().firstOrNull { comparator == it.name } ?: UNIDENTIFIED
    }
}
