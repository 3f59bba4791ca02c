/*
 * Rule that applies an action to the question named by targetId.
 */
package app.survey2

data class RuleModel(
    val id: String,
    val targetId: String,
    val action: RuleAction,
    val values: List<String>
)
