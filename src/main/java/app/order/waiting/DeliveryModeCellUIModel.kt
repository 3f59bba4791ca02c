/*
 * Cell display data plus optional dialog content.
 */
package app.order.waiting

data class DeliveryModeCellUIModel(
    val cellText: String,
    val cellImageRes: Int,
    val dialogImage: Int,
    val dialogTitle: String?,
    val dialogText: String?
) {
    /**
     * True only when both title and text are present.
     */
    fun hasDialog() = dialogTitle != null && dialogText != null
}
