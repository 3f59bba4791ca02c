/*
 * Models a free-text question. The base receives an empty option list but keeps the given answer
 * list.
 */
package br.com.miretec.evaluating.legacy.data.model

/**
 * maxSize and mainSurveyComment exist only here; maxSize is stored as given, with no range check.
 */
internal class SurveyQuestionInputTextResult(
    id: String,
    title: String?,
    subtitle: String?,
    val maxSize: Long,
    answer: List<SurveyQuestionOptionResult>,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean,
    val mainSurveyComment: Boolean
) : SurveyQuestionResult(
    id,
    title,
    subtitle,
    listOf(),
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
