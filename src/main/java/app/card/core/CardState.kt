package app.card.core

/**
 * Loading and error cases hold no card data; only Content carries it.
 */
sealed class CardState {
    object Loading : CardState()

    open class Content(val content: CardData) : CardState() {
        override fun equals(other: Any?): Boolean =
            other is Content && other.javaClass == javaClass && other.content == content

        override fun hashCode(): Int = content.hashCode()

        override fun toString(): String = "${javaClass.simpleName}(content=$content)"
    }

    /**
     * The content state as the card stack's loader builds it; it is a [Content], so readers of
     * either name see the loaded data.
     */
    class Content2(content: CardData) : Content(content)

    data class Error(val error: CardError) : CardState()
}
