package br.com.miretec.core.model

/**
 * **Survey question to select options.**
 * ```
 * @property allowMultipleSelection If it is allowed to select multiple options.
 * ```
 * @see [SurveyQuestion]
 * @see [SurveyQuestionOption]
 */
class SurveyQuestionMultipleSelect(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOption>,
    answer: List<SurveyQuestionOption>,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean,
    val allowMultipleSelection: Boolean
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
