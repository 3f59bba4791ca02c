package app.ui.model

/**
 * Border style of a card: a plain card or a ticket-shaped one.
 */
enum class CardLayoutType {
    SIMPLE,
    TICKET
}
