package torrator

/**
 * Defines the visual color themes available for cards.
 *
 * @param value The string representation of this theme
 */
enum class CardTheme(val value: String) {
    /**
     * Light theme.
     */
    LIGHT("light"),

    /**
     * Dark theme.
     */
    DARK("dark");

    /**
     * Lookup from the string value to the theme, built once from all entries.
     */
    companion object {
        private val VALUES_BY_VALUE = values().associateBy { it.value }
    }
}
