/*
 * Works out which survey questions become visible or required from the chosen answers.
 * resolveQuestions attaches each question's selected options, then applies the rules of every
 * question that is visible in the input. A rule fires when any selected option is in its values.
 * updateQuestion then sets the target's flags and, if the target becomes visible, applies the
 * target's own rules in turn.
 */
package evaluating.factories

import app.survey2.QuestionModel
import app.survey2.RuleAction

class SurveyQuestionResolver : SurveyQuestionResolverContract {

    private fun MutableMap<String, QuestionModel>.updateQuestion(
        questionId: String,
        visible: Boolean,
        required: Boolean,
    ) {
        // Rule targets missing from the map are skipped, and applyQuestionState only ever ORs
        // flags on, never clearing them.
        this[questionId]?.let { question ->
            applyQuestionState(question, visible, required)
            if (question.becomesVisible(visible)) {
                propagateDependencies(question)
            }
        }
    }

    // Applies every rule whose trigger options are among the question's selected options.
    private fun MutableMap<String, QuestionModel>.propagateDependencies(question: QuestionModel) {
        question.rules.forEach { rule ->
            val dependencyExists = question.idOptionsSelected
                .any { optionId -> optionId in rule.values }

            if (dependencyExists) {
                updateQuestion(
                    questionId = rule.targetId,
                    visible = rule.action == RuleAction.VISIBILITY,
                    required = rule.action == RuleAction.REQUIRED,
                )
            }
        }
    }

    private fun MutableMap<String, QuestionModel>.applyQuestionState(
        question: QuestionModel,
        visible: Boolean,
        required: Boolean,
    ) {
        if (question.hasChange(visible, required)) {
            this[question.id] = question.copy(
                required = question.required || required,
                visible = question.visible || visible
            )
        }
    }

    override suspend fun resolveQuestions(
        questions: List<QuestionModel>,
        questionOptionsSelected: Map<String, List<String>>
    ): List<QuestionModel> {
        val currentQuestionMap: MutableMap<String, QuestionModel> = questions
            .associate { question ->
                question.id to question.copy(
                    idOptionsSelected = questionOptionsSelected.getOrDefault(
                        key = question.id,
                        defaultValue = emptyList()
                    ),
                )
            }.toMutableMap()

        // This check reads the visible flag from the input list, so a question made visible during
        // the loop is reached only through the recursion in updateQuestion. Example: Q1 is visible
        // with selected option a and a VISIBILITY rule whose values are [a] and whose target is
        // hidden Q2. Once hasChange reports the change, Q2 is copied as visible, and Q2's rules
        // are applied if becomesVisible holds.
        questions.forEach { question ->
            if (question.visible) {
                currentQuestionMap.propagateDependencies(
                    currentQuestionMap.getOrDefault(
                        key = question.id,
                        defaultValue = question
                    )
                )
            }
        }
        return questions.map { question ->
            currentQuestionMap.getOrDefault(
                key = question.id,
                defaultValue = question
            )
        }.toList()
    }
}
