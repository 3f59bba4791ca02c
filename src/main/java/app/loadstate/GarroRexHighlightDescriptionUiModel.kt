/*
 * Immutable holder for a highlight block's title, subtitle and button label.
 */
package app.loadstate

data class GarroRexHighlightDescriptionUiModel(
    val title: String,
    val subtitle: String,
    val buttonTitle: String
)
