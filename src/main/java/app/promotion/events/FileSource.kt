package app.promotion.events

/**
 * Tracks the gift card flow choice screen: when the choice is shown and which card type the user picked.
 */
interface FileSource {
    fun onChoiceShown()

    fun trackThemeSelected(cardType: String)
}
