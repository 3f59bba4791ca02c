package app.promotion.events

/**
 * Tracks the gift card flow choice screen: when the choice is shown and which card type the user picked.
 */
interface FileSource {
    fun onChoiceShown()

    fun trackThemeSelected(cardType: String)

    /** The purchase reached its last page: the chosen theme and whether a message and a receiver were written. */
    fun sendThemeState(balance: String, hasMessage: Boolean, savingsAmount: Boolean)
}
