/*
 * Models a text-only item that passes its title and subtitle to the base with empty option and
 * answer lists. The header flag is kept only on this subclass.
 */
package br.com.miretec.evaluating.legacy.data.model

internal class SurveyQuestionInformativeTextResult(
    id: String,
    title: String?,
    subtitle: String?,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean,
    val header: Boolean
) : SurveyQuestionResult(
    id,
    title,
    subtitle,
    listOf(),
    listOf(),
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
