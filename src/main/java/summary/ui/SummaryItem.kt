/*
 * Lists the closed set of row kinds a summary screen can show. Each data class carries only
 * display values, and its subtype alone picks the row layout in SummaryAdapter.
 */
package summary.ui

import androidx.annotation.DrawableRes

sealed class SummaryItem {
    /**
     * image is a drawable resource id.
     */
    data class ImageTitle(@DrawableRes val image: Int, val contentDescription: String, val subtitle: String, val backgroundColor: Int) : SummaryItem()
    data class BigTitle(val title: String) : SummaryItem()
    data class SoftTitle(@DrawableRes val image: Int, val title: String) : SummaryItem()
    data class OtherInfoView(val title: String, val subtitle: String) : SummaryItem()
    data class AddressInfoView(val title: String, val subtitle: String) : SummaryItem()
    data class ExtraInfoView(val title: String) : SummaryItem()
    data class ViewMoreView(val text: String, val lines: Int) : SummaryItem()
    /**
     * Used both as a row of its own and as the element type nested in TitleAndSubtitleWithItems.
     */
    data class TitleItem(val image: Int, val title: String) : SummaryItem()
    /**
     * subtitle and contentDescription may be null. itemsList holds TitleItem values, the type
     * TitleItemsAdapter lists.
     */
    data class TitleAndSubtitleWithItems(val image: Int, val title: String, val subtitle: String?, val contentDescription: String?, val backgroundColor: Int, val itemsList: List<TitleItem>) : SummaryItem()
}
