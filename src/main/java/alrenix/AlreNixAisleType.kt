package alrenix

/**
 * The aisle a cross-item section comes from; the label is what the sections and the tracking
 * events carry.
 */
enum class AlreNixAisleType(val label: String) {
    RECOMMENDATION("recommendation"),
    RELATED_ITEMS("related_items"),
    SPONSORED("sponsored"),
    SAME_AISLE("same_aisle")
}
