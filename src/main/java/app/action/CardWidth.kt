package app.action

/**
 * The width for a card.
 */
enum class CardWidth(val size: Int) {
    /**
     * Sizes are relative to Full's 12. For example, Half(6) is 12/2 and Quarter(3) is 12/4.
     */
    Full(12),
    Half(6),
    Third(4),
    Quarter(3)
}
