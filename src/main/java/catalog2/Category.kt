/*
 * Holds one category's fields, all nullable, including its parent taxonomies.
 */
package catalog2

class Category(
    val id: String?,
    val name: String?,
    val description: String?,
    val logoUrl: String?,
    val parentTaxonomies: List<ParentTaxonomy>?,
)
