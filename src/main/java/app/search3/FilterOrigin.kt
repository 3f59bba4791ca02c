/*
 * Names the screen from which the filter screen was opened; trackFilterOrigin sends each label
 * verbatim as accessPoint.
 */
package app.search3

import app.checkout.factories.FilterScreen

enum class FilterOrigin(
    val label: String
) {
    HOME(label = "Home"),
    LIST(label = "List"),
    SEARCH(label = "Search"),
    PAGE(label = "Page"),
    Favorite(label = "Favorite"),
    Feed(label = "Feed"),
    Promotion(label = "Promotion");

    companion object {
        /**
         * Both Search and SearchHome become SEARCH. No screen maps to LIST, so that origin is
         * reachable only by naming it directly.
         */
        fun fromFilterContext(filterContext: FilterScreen): FilterOrigin {
            return when (filterContext) {
                FilterScreen.Feed -> FilterOrigin.Feed
                FilterScreen.Home -> HOME
                FilterScreen.Page -> PAGE
                FilterScreen.Promotion -> FilterOrigin.Promotion
                FilterScreen.Search -> SEARCH
                FilterScreen.SearchHome -> SEARCH
                FilterScreen.Favorite -> FilterOrigin.Favorite
            }
        }
    }
}
