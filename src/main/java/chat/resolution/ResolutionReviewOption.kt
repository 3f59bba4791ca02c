/*
 * Maps a resolution review option to a ReviewOption, picking the suggestion variant when
 * isSuggestionRequired is set; both keep the description.
 */
package chat.resolution

import br.com.miretec.chat.domain.model.ResolutionReviewOptionModel
import chat.review.ReviewOption

fun ResolutionReviewOptionModel.toReviewOption(): ReviewOption {
    return if (isSuggestionRequired) {
        ReviewOption.ReviewOptionWithSuggestion(description)
    } else {
        ReviewOption.PlainReviewOption(description)
    }
}
