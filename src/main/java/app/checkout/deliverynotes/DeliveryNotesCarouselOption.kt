/*
 * One carousel row: its id, label text, and enabled, selected and selectable flags.
 */
package app.checkout.deliverynotes

data class DeliveryNotesCarouselOption(
    val id: String,
    val text: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isSelectable: Boolean
)
