/*
 * Holds the display state for the gift plugin card, including its visibility and tag flags.
 */
package app.gift.plugin

data class GiftPluginUiModel(
    val isVisible: Boolean,
    val title: String,
    val description: String,
    val buttonVisibility: Boolean,
    val isClickable: Boolean,
    val isNewTagVisible: Boolean,
)
