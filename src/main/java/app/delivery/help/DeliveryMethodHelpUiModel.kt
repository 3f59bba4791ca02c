/*
 * Immutable title, message and optional image resource id, compared by value as a data class.
 */
package app.delivery.help

data class DeliveryMethodHelpUiModel(
    val title: String,
    val message: String,
    val imageRes: Int?
)
