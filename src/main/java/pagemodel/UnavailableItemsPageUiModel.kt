/*
 * Row data for an unavailable item with its ean; its view type defaults to 1.
 */
package pagemodel

data class UnavailableItemsPageUiModel (
    val name: String?,
    val observation: String?,
    val logoUrl: String?,
    override val itemViewType: Int = 1,
    val ean: String
) : PageItemUiModel
