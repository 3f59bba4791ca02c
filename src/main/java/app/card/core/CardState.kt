package app.card.core

/**
 * Loading and error cases hold no card data; only Content carries it.
 */
sealed class CardState {
    object Loading : CardState()
    data class Content(val content: CardData) : CardState()
    data class Error(val error: CardError) : CardState()
}
