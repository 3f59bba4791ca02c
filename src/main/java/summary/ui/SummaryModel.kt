package summary.ui

/**
 * The rows of one info card, in display order.
 */
data class SummaryModel(
    val items: List<SummaryItem>
)
