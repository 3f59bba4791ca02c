/*
 * Comparison operators for conditions. fromName needs an exact, case-sensitive match, so null or
 * "equal" yields UNIDENTIFIED.
 */
package app.screen2

enum class ConditionComparator {
    EQUAL,
    NOT_EQUAL,
    IN,
    NOT_IN,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    UNIDENTIFIED;

    companion object {

        fun fromName(comparator: String?): ConditionComparator {
            return values().find { it.name == comparator } ?: UNIDENTIFIED
        }
    }
}
