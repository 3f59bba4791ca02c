package pagemodel

/**
 * Row data for an available item; its view type defaults to 0.
 */
data class AvailableItemsPageUiModel (
    val name: String?,
    val observation: String?,
    val logoUrl: String?,
    val itemUuid: String?,
    val itemCode: String,
    val unitPrice: String,
    val quantity: Int,
    override val itemViewType: Int = 0
) : PageItemUiModel
