/*
 * Holds one complement group of a catalog item: its code, its options, an IntRange bound and
 * flags.
 */
package app.catalog3

data class CatalogItemComplementModel(
    val code: String,
    val complementOptions: List<ComplementOptionModel>,
    val name: String,
    val range: IntRange,
    private val order: Int?,
    val availability: String?,
    val enabled: Boolean
)
