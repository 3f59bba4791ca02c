/*
 * Models a rating question that passes its options and answer to the base unchanged.
 */
package br.com.miretec.evaluating.legacy.data.model

/**
 * horizontal is the only field this subclass adds, and nothing here derives it from the options.
 */
internal class SurveyQuestionRatingResult(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOptionResult>,
    answer: List<SurveyQuestionOptionResult>,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean,
    val horizontal: Boolean
) : SurveyQuestionResult(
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
