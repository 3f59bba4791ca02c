package app.groceries.aisle2

import p73.j_2

/**
 * An option group holding its own options; order may be null.
 */
data class DiscoveryComplementUiModel(
    val code: String,
    val complementOptions: List<DiscoveryComplementOptionUiModel>,
    val name: String,
    val range: j_2,
    val order: Int?,
    val availability: String?,
    val enabled: Boolean,
)
