/*
 * Models review options as a plain variant and a variant that also carries free-text suggestion;
 * each reports its layout id as viewType, which selects the row layout.
 */
package chat.review

import app.res.LayoutRes

sealed class ReviewOptionUiModel {
    abstract val viewType: Int
    abstract val title: String
    abstract val isSuggestionEmpty: Boolean
    abstract val isSelected: Boolean

    abstract override fun hashCode(): Int

    /**
     * isSelected is a constructor var, so toggling it changes equals and hashCode.
     */
    data class ReviewOption(override val title: String, override var isSelected: Boolean = false) :
        ReviewOptionUiModel() {
        override val viewType: Int = LayoutRes.reviewOption

        override val isSuggestionEmpty: Boolean
            get() = false
    }

    data class ReviewOptionWithSuggestion(
        override val title: String,
        override var isSelected: Boolean = false,
        var suggestion: String? = ""
    ) :
        ReviewOptionUiModel() {
        override val viewType: Int = LayoutRes.reviewOptionWithSuggestion

        /**
         * Both null and the default empty string count as empty.
         */
        override val isSuggestionEmpty: Boolean
            get() = suggestion.isNullOrEmpty()
    }
}
