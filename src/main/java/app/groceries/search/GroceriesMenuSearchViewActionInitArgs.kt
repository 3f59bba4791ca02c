/*
 * Read-only value bundle: merchant id, location flags and an access point are required, while
 * category, search id and display toggles are optional with defaults.
 */
package app.groceries.search

import shoppinglist.navigation2.AccessPoint2

/**
 * As a data class it compares by all twelve fields, and copy() changes single ones.
 */
data class GroceriesMenuSearchViewActionInitArgs(
    val merchantUuid: String,
    val categoryName: String?,
    val categoryUuid: String?,
    val awareClosedButSchedulable: Boolean,
    val acceptedTooFarLocation: Boolean,
    val tooFarLocation: Boolean,
    val accessPoint: AccessPoint2,
    val searchId: String? = null,
    val isLanviTo: Boolean = false,
    val shouldShowResultFromLocalSource : Boolean = true,
    val shouldShowHotTerms : Boolean = true,
    val filterableItemNames : List<String> = emptyList()
)
