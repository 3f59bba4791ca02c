package br.com.miretec.core.model

/**
 * **Survey question with two options.**
 * ```
 * @property firstOption The first of two options the user need to choose only one.
 * @property secondOption The second of two options the user need to choose only one.
 * ```
 * @see [SurveyQuestion]
 */
class SurveyQuestionBinary(
    id: String,
    title: String?,
    subtitle: String?,
    val firstOption: SurveyQuestionOption,
    val secondOption: SurveyQuestionOption,
    answer: List<SurveyQuestionOption>,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean
) : SurveyQuestion(
    id,
    title,
    subtitle,
    listOf(firstOption, secondOption),
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
