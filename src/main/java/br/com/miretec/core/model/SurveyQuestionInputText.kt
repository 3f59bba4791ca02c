package br.com.miretec.core.model

/**
 * **Survey question for text input.**
 * ```
 * @property maxSize Maximum number of characters allowed.
 * @property mainSurveyComment If this question is the comment for the entire survey.
 * ```
 * @see [SurveyQuestion]
 */
class SurveyQuestionInputText(
    id: String,
    title: String?,
    subtitle: String?,
    val maxSize: Long,
    answer: List<SurveyQuestionOption>,
    visibilityDependencies: List<SurveyQuestionDependency>,
    questionRequiredDependencies: List<SurveyQuestionDependency>,
    visible: Boolean,
    required: Boolean,
    val mainSurveyComment: Boolean
) : SurveyQuestion(
    id,
    title,
    subtitle,
    emptyList(),
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
