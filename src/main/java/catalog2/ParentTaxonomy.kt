/*
 * Names one parent taxonomy; as a data class it compares by name.
 */
package catalog2

data class ParentTaxonomy(
    val name: String?,
)
