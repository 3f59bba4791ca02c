package grocery.replacement

import androidx.fragment.app.Fragment
import app.analytics.trackers.ItemOrigin
import replacement.ReplacementList

/**
 * Navigation entry points for the replacement flow; each call opens a screen or dialog and returns
 * nothing to the caller.
 */
interface ReplacementNavigator {
    fun openReplacementSelection(fragment: Fragment, orderId: String, merchantUuid: String)

    /**
     * Every argument but the fragment has a default, so callers can open the list with an empty
     * order, user and merchant, and no replacement list.
     */
    fun openGroceriesReplacementItemsFragment(
        fragment: Fragment,
        orderId:  String = "",
        userId: String = "",
        replacementList: ReplacementList? = null,
        isFirstOpening: Boolean = false,
        merchantType: String = "",
        merchantUuid: String = ""
    )

    fun openReplacementProductsInformationDialog(
        title: String,
        message: String,
        isWarning: Boolean = false
    )

    /**
     * itemSuggestionPosition is nullable while replaceableItemPosition is required, so a
     * suggestion position may be absent.
     */
    fun openReplacementDetailsScreen(
        targetFragment: Fragment,
        merchantUuid: String,
        orderId: String = "",
        itemId: String,
        replaceableItemId: String,
        replaceableItemName: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String= "",
        itemSuggestionPosition: Int? = null,
        searchKeywords: String = "",
        merchantType: String= "",
        shouldShowBridaNix: Boolean = false
    )
}
