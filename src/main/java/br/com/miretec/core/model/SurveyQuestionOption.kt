package br.com.miretec.core.model

/**
 * **Survey question options with the required fields to create [SurveyQuestion]s.**
 * ```
 * @property id Survey question option id.
 * @property value Survey question option value (compared with the dependencies' possible values).
 * @property title Survey question option title (What the user will see).
 * ```
 */
class SurveyQuestionOption(
    val id: String?,
    val value: String,
    val title: String
)
