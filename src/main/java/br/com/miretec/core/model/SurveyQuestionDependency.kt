package br.com.miretec.core.model

/**
 * **Survey question dependencies to calculate [SurveyQuestion] visibility and required states.**
 * ```
 * @property dependentId Dependent question id.
 * @property possibleValuesIds Answer values of the owning question that make the dependent question visible or required.
 * ```
 */
class SurveyQuestionDependency(
    val dependentId: String,
    val possibleValuesIds: List<String>
)
