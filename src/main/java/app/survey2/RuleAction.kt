/*
 * Rule actions, each tied to the string used to name it.
 */
package app.survey2

enum class RuleAction(val value: String) {
    VISIBILITY("change_visibility"),
    REQUIRED("change_required");

    companion object {
        /**
         * Returns null when no action string matches exactly.
         */
        fun fromValue(action: String) = values().firstOrNull { it.value == action }
    }
}
