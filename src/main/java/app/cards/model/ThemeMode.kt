package app.cards.model

/**
 * Theme mode.
 *
 * @param wireValue The value representing this mode in the wire.
 */
enum class ThemeMode(private val wireValue: String) {
    Light(wireValue = "light"),
    Dark(wireValue = "dark");

    companion object Lookup {
        private val byWireValue = ThemeMode.values().associateBy(ThemeMode::wireValue)

        /**
         * Returns null for any string not listed, and matching is case sensitive, so "Dark" finds
         * nothing.
         */
        fun fromWireValue(value: String): ThemeMode? {
            return byWireValue[value]
        }
    }
}
