/*
 * Immutable description of one delivery option; the clear-on-select flag defaults to false when
 * not given.
 */
package app.ui.model

data class DeliveryMethodModel(
    val type: String,
    val content: String,
    val contentDescription: String,
    val id: String,
    val shouldClearDeliveryMethodWhenSelected: Boolean = false,
)
