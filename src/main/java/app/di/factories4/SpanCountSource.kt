package app.di.factories4

/**
 * Gives the placeholder size for a card item, by whether the card shows its short view.
 */
interface SpanCountSource {
    fun getSpanCount(isShortView: Boolean): Int
}
