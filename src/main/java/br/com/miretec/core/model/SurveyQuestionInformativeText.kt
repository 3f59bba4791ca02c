package br.com.miretec.core.model

/**
 * **Survey question to show information to the user.**
 * ```
 * @property header If the information text should show in the header of the page.
 * ```
 * @see [SurveyQuestion]
 */
class SurveyQuestionInformativeText(
    id: String,
    title: String?,
    subtitle: String?,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean,
    val header: Boolean
) : SurveyQuestion(
    id,
    title,
    subtitle,
    emptyList(),
    emptyList(),
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
