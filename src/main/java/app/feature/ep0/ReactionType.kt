package app.feature.ep0

/**
 * Reaction kinds paired with their string form; LIKE ("like") is the only one.
 */
enum class ReactionType(val value: String) {
    LIKE("like")
}
