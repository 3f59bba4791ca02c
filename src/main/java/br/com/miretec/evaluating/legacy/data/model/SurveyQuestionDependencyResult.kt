/*
 * Holds a dependentId with its possibleValuesIds, the element type of every question's dependency
 * lists.
 */
package br.com.miretec.evaluating.legacy.data.model

class SurveyQuestionDependencyResult(
    val dependentId: String,
    val possibleValuesIds: List<String>
)
