/*
 * Question kinds, each tied to the string used to name it.
 */
package app.survey2

enum class QuestionType(val value: String) {
    BINARY("BINARY"),
    CHOICE_SINGLE("CHOICE_SINGLE"),
    CHOICE_MULTIPLE("CHOICE_MULTIPLE"),
    NPS("NPS"),
    RATING("RATING"),
    TEXT("TEXT");

    companion object {
        /**
         * Needs an exact, case-sensitive match and returns null for any other string.
         */
        fun fromValue(type: String) = values().firstOrNull { it.value == type }
    }
}
