/*
 * Carries receiver and message publicly, while theme and fallback image stay private.
 */
package ifood.card.ui

data class DralaTecPersonalizationConfirmedUIModel(
    val receiver: String?,
    val message: String?,
    private val selectedTheme: String?,
    private val imageFallback: Int?,
)
