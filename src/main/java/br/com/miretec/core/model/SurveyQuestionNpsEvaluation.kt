package br.com.miretec.core.model

/**
 * **Survey question for NPS grade evaluation.**
 * ```
 * @see [SurveyQuestion]
 * ```
 */
class SurveyQuestionNpsEvaluation(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOption>,
    answer: List<SurveyQuestionOption>,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean
) : SurveyQuestion (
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
