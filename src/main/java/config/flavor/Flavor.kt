/*
 * Lists the supported flavors, each with its name, language and country codes.
 */
package config.flavor

enum class Flavor constructor(val flavorName: String, val flavorLanguage: String, val flavorCountry: String) {
    BRAZIL("brazil", "pt", "BR"),
    COLOMBIA("colombia", "es", "CO");

    companion object {
        /**
         * Matching is exact and case-sensitive; any name without a match falls back to BRAZIL.
         */
        fun fromName(value: String): Flavor =
            values().firstOrNull { it.flavorName == value } ?: BRAZIL
    }
}
