/*
 * Models a question with exactly two options, kept both as named fields and as the base option
 * list.
 */
package br.com.miretec.evaluating.legacy.data.model

/**
 * At construction the base options list is built from firstOption then secondOption, so its size
 * is two and its order matches these fields.
 */
internal class SurveyQuestionBinaryResult(
    id: String,
    title: String?,
    subtitle: String?,
    val firstOption: SurveyQuestionOptionResult,
    val secondOption: SurveyQuestionOptionResult,
    answer: List<SurveyQuestionOptionResult>,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean
) : SurveyQuestionResult(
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
