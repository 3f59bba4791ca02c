/*
 * Holds state shared by all question kinds and pushes this question's answer out to other
 * questions' visible and required flags. refreshDependencies opens a round from a counter shared
 * by every instance; applyDependencies then updates each target found by id, cascading through
 * targets whose visibility flips.
 */
package survey4

sealed class Question(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val options: List<Option>,
    var answer: List<Option>,
    val visibilityDependencies: List<Dependency>,
    val questionRequiredDependencies: List<Dependency>,
    private var visible: Boolean,
    private var required: Boolean,
) {

    val isVisible get() = visible
    val isRequired get() = required

    /**
     * Starts at 0 while the first round is 1, so a fresh question is never skipped.
     */
    private var lastRoundCount: Long = 0

    fun refreshDependencies(allQuestions: List<Question>?): Boolean {
        return applyDependencies(allQuestions ?: emptyList(), ++roundCounter)
    }

    private fun applyDependencies(
        allQuestions: List<Question>,
        roundCount: Long
    ): Boolean {
        // Each question is processed at most once per round, so cyclic dependencies terminate.
        if (lastRoundCount == roundCount) return false
        lastRoundCount = roundCount

        val answers = answer.map { it.value }
        var anyVisibilityChanged = false

        visibilityDependencies.forEach { dependency ->
            val question = allQuestions.find { it.id == dependency.dependentId }
            if (question != null) {
                // E.g. values ["yes"] with an answer value "yes" shows the target; an empty answer
                // hides it.
                val visible = dependency.possibleValuesIds.intersect(answers).isNotEmpty()
                if (visible != question.visible) {
                    question.visible = visible
                    // The recursive result is ignored; only this question's direct changes count
                    // toward the return value.
                    question.applyDependencies(allQuestions, roundCount)
                    anyVisibilityChanged = true
                }
            }
        }

        // Required is overwritten without recursion, and targets not found are skipped.
        questionRequiredDependencies.forEach { dependency ->
            allQuestions.find { it.id == dependency.dependentId }
                ?.required = dependency.possibleValuesIds.intersect(answers).isNotEmpty()
        }
        return anyVisibilityChanged
    }

    companion object {
        private var roundCounter: Long = 0
    }
}
