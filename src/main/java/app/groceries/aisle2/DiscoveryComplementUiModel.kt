/*
 * Groups complement options under a named complement, with an IntRange, an optional order and an
 * enabled flag.
 */
package app.groceries.aisle2


data class DiscoveryComplementUiModel(
    val code: String,
    val complementOptions: List<DiscoveryComplementOptionUiModel>,
    val name: String,
    val range: IntRange,
    val order: Int?,
    val availability: String?,
    val enabled: Boolean,
)
