/*
 * Contract for types that render some configuration as a JSON string.
 */
package groceries.menu

interface ConfigJsonProvider {
    fun toJson(): String
}
