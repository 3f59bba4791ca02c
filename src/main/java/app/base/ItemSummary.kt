package app.base

/**
 * Common fields for a listed item: label, position and id.
 */
interface ItemSummary {
    val label: String
    val position2: Int
    val id: String

    /**
     * Text read out for the item by accessibility services; none unless the item gives one.
     */
    val contentDescription: String?
        get() = null
}
