package app.card.core

/**
 * Base interface of a card.
 */
interface Card2 {

    /**
     * Implementations without a title inherit null.
     */
    val title: String?
        get() = null

    val subtitle: String?

    val actionUrl: String?

    val isDismissible: Boolean
        get() = false
}
