/*
 * Pairs an optional context string with an optional catalog group.
 */
package merchant.model2

data class ContextModel(
    val context: String?,
    val catalogGroup: String?
)
