/*
 * Holds the image, title, description and button text resource ids for each evaluation screen
 * variant.
 */
package evaluation.rating

import evaluation.rating.resources.ImageRes
import evaluation.rating.resources.StringRes

enum class EvaluationContent(
    val image: Int,
    val title: Int,
    val description: Int,
    val positiveText: Int,
    val negativeText: Int?
) {
    POSITIVE_AND_ONLY_EVALUATION(
        ImageRes.positiveOnlyImage,
        StringRes.positiveOnlyTitle,
        StringRes.positiveOnlyDescription,
        StringRes.onlyPositiveText,
        null
    ),
    POSITIVE_AND_MORE_EVALUATION(
        ImageRes.positiveMoreImage,
        StringRes.positiveMoreTitle,
        StringRes.positiveMoreDescription,
        StringRes.morePositiveText,
        StringRes.moreNegativeText
    ),
    /**
     * Shares onlyPositiveText with POSITIVE_AND_ONLY_EVALUATION, just as
     * NEGATIVE_AND_MORE_EVALUATION shares morePositiveText. Only the image, title and description
     * tell positive from negative.
     */
    NEGATIVE_AND_ONLY_EVALUATION(
        ImageRes.negativeOnlyImage,
        StringRes.negativeOnlyTitle,
        StringRes.negativeOnlyDescription,
        StringRes.onlyPositiveText,
        null
    ),
    NEGATIVE_AND_MORE_EVALUATION(
        ImageRes.negativeMoreImage,
        StringRes.negativeMoreTitle,
        StringRes.negativeMoreDescription,
        StringRes.morePositiveText,
        StringRes.moreNegativeText
    ),
    FINISH_EVALUATIONS(
        ImageRes.finishImage,
        StringRes.finishTitle,
        StringRes.finishDescription,
        StringRes.finishPositiveText,
        null
    )
}
