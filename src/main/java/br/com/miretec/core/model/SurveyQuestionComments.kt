package br.com.miretec.core.model

/**
 * **Survey question with the user comment and optional restaurant reply.**
 * ```
 * @property userComment The user's comment.
 * @property restaurantReply The restaurant's optional reply comment.
 * ```
 * @see [SurveyQuestion]
 */
class SurveyQuestionComments(
    id: String,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean,
    val userComment: Pair<String, String>,
    val restaurantReply: Pair<String, String>?
) : SurveyQuestion(
    id,
    userComment.first,
    null,
    emptyList(),
    emptyList(),
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
