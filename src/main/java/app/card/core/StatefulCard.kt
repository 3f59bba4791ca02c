package app.card.core

/**
 * Represents a card that holds dynamic data.
 */
interface StatefulCard : Card2 {
    /**
     * Holds CardData directly, not CardState, so it has no loading or error case.
     */
    val state: CardData
}
