/*
 * Models a choice question whose options and answer pass unchanged to the base class.
 */
package br.com.miretec.evaluating.legacy.data.model

/**
 * allowMultipleSelection is only stored; nothing here checks the answer list size against it.
 */
internal class SurveyQuestionMultipleSelectResult(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOptionResult>,
    answer: List<SurveyQuestionOptionResult>,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean,
    val allowMultipleSelection: Boolean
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
