/*
 * A closed set of card-screen states. Only LoadMoreCards and TryAgain are data classes, so only
 * they compare by value.
 */
package app.state4

sealed class CardsState {
    data class LoadMoreCards(val cursor: String, val sectionId: String, val fromFallback: Boolean) : CardsState()
    /**
     * Omitting sectionId leaves it null.
     */
    data class TryAgain(val sectionId: String? = null) : CardsState()
    class Access(val pageId: String?, val accessPoint: String, val walletId: String?) : CardsState()
    class TotalHighlights(val totalPaymentHighlights: String?) : CardsState()
    class Option(val optionId: String) : CardsState()
}
