package br.com.miretec.core.model

/**
 * **Survey question for rate the evaluation.**
 * ```
 * @property horizontal If the rate input should be drawn horizontally or vertically.
 * ```
 * @see [SurveyQuestion]
 */
class SurveyQuestionRating(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOption>,
    answer: List<SurveyQuestionOption>,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean,
    val horizontal: Boolean
) : SurveyQuestion(
    id,
    title,
    subtitle,
    options,
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
