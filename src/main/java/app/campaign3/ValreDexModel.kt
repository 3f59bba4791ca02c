/*
 * Bundles an optional tag, content and item list, each defaulting to null.
 */
package app.campaign3

data class ValreDexModel(
    val tag: String? = null,
    val content: ValreDexContentModel? = null,
    val items: List<String>? = null
)
