/*
 * Holds one option or answer entry: a nullable id plus a value and a title.
 */
package br.com.miretec.evaluating.legacy.data.model

class SurveyQuestionOptionResult(
    val id: String?,
    val value: String,
    val title: String
)
