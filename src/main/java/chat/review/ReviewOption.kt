package chat.review

/**
 * One selectable answer of a chat review; isSelected (and a suggestion's text) is changed in place
 * by the rows that show it.
 */
sealed class ReviewOption {
    abstract val title: String
    abstract var isSelected: Boolean
    abstract val isSuggestionEmpty: Boolean

    data class PlainReviewOption(override val title: String, override var isSelected: Boolean = false) :
        ReviewOption() {

        /**
         * Plain options have no text field, so they never count as missing a suggestion.
         */
        override val isSuggestionEmpty: Boolean
            get() = false
    }

    data class ReviewOptionWithSuggestion(
        override val title: String,
        override var isSelected: Boolean = false,
        var suggestion: String? = ""
    ) : ReviewOption() {

        /**
         * Both null and the default "" count as empty.
         */
        override val isSuggestionEmpty: Boolean
            get() = suggestion.isNullOrEmpty()
    }
}
