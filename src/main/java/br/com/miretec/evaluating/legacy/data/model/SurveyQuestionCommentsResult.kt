/*
 * Models a comment question whose base title is userComment.first. It passes no subtitle and empty
 * option and answer lists to the base.
 */
package br.com.miretec.evaluating.legacy.data.model

/**
 * userComment is required, while restaurantReply may be null; both pairs stay whole only on this
 * subclass.
 */
internal class SurveyQuestionCommentsResult(
    id: String,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean,
    val userComment: Pair<String, String>,
    val restaurantReply: Pair<String, String>?
) : SurveyQuestionResult(
    id,
    userComment.first,
    null,
    listOf(),
    listOf(),
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
