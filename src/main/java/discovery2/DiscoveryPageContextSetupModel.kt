/*
 * Holds an optional context string and optional notes, both nullable.
 */
package discovery2

data class DiscoveryPageContextSetupModel(
    val context: String?,
    val notes: String?,
)
