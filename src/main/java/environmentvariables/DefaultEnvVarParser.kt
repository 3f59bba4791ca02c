/*
 * Parses raw strings into booleans or doubles, giving null when a string does not parse.
 */
package environmentvariables

import java.util.Locale

class DefaultEnvVarParser : EnvVarParser {
    override fun parseBoolean(value: String): Boolean? {
        // "TRUE" lowercases to "true" and maps to true, while "yes" is not in the map and yields
        // null.
        return mapOf(
            "true" to true,
            "false" to false
        )[value.lowercase(Locale.US)]
    }

    override fun parseDouble(value: String): Double? {
        return value.toDoubleOrNull()
    }
}
