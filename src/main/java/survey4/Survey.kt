/*
 * Reports completion: true unless some visible, required question has an empty answer, and true
 * for no questions.
 */
package survey4

data class Survey(
    val surveyTemplateId: String,
    val surveyVersion: String,
    val questions: List<Question>
) {
    val isComplete get() = questions.none { it.isVisible && it.isRequired && it.answer.isEmpty() }
}
