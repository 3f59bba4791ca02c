/*
 * Models a score-scale question in which the first and last option values mark the ends of the
 * scale.
 */
package br.com.miretec.evaluating.legacy.data.model

internal class SurveyQuestionNpsEvaluationResult(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<SurveyQuestionOptionResult>,
    answer: List<SurveyQuestionOptionResult>,
    visibilityDependencies: List<SurveyQuestionDependencyResult>,
    questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    visible: Boolean,
    required: Boolean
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
) {
    /**
     * Parses the last option's value as an integer; with no options or a non-numeric value it
     * falls back to the option count, so values 0..10 give 10, and three options a, b, c give 3.
     */
    fun getMaxIndex(): Int {
        return options.getOrNull(options.size - 1)?.value?.toIntOrNull() ?: options.size
    }

    /**
     * Parses the first option's value; an empty list or a non-numeric value gives 0, while values
     * 1..5 give 1.
     */
    fun getNpsStartIndex(): Int {
        return options.getOrNull(0)?.value?.toIntOrNull() ?: 0
    }
}
