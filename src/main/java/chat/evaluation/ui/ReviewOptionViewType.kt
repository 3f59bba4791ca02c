package chat.evaluation.ui

import app.res.LayoutRes
import chat.review.ReviewOption

/**
 * The row layout of a review option, used as its view type: a plain option is a check row and an
 * option with a suggestion is a check row with a text field.
 */
val ReviewOption.viewType: Int
    get() = when (this) {
        is ReviewOption.PlainReviewOption -> LayoutRes.checkBoxItem
        is ReviewOption.ReviewOptionWithSuggestion -> LayoutRes.reviewOptionWithSuggestion
    }
