/*
 * Turns raw strings into booleans or doubles, with null when a string does not parse.
 */
package environmentvariables

interface EnvVarParser {
    fun parseBoolean(value: String): Boolean?

    fun parseDouble(value: String): Double?
}
