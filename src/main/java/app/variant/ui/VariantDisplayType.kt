package app.variant.ui

/**
 * A flag that tells how the variant selection is displayed
 */
enum class VariantDisplayType {
    NONE,
    IMAGE,
    LABEL;

    companion object Parser {
        /**
         * Parses a @param text
         * to find its respective [VariantDisplayType]
         * if the text is null or the type is not found, returns [VariantDisplayType.NONE]
         */
        fun parse(text: String?): VariantDisplayType {
            // Uppercasing makes the match case-insensitive, so "image" and "Image" both parse to
            // IMAGE.
            val name = text?.uppercase()
            return values().find { it.name == name } ?: NONE
        }
    }
}
