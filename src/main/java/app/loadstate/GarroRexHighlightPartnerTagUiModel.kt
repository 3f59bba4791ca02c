/*
 * Carries a partner tag's label text and a logo URL that may be null.
 */
package app.loadstate

data class GarroRexHighlightPartnerTagUiModel(
    val text: String,
    val logoUrl: String?
)
