/*
 * Evaluation outcomes with their status text; the text for ERROR holds a %s placeholder.
 */
package evaluation

enum class OrderEvaluationResult(val didSucceed: String) {
    SUCCESS("Success"),
    MISSING_FIELDS("Missing Fields"),
    ERROR("Error: %s")
}
