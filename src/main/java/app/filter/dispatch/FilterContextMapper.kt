/*
 * Maps the page origin to the FilterScreen given to the full filter screen; the when has no else,
 * so each new PageOrigin case must be added here for the code to compile.
 */
package app.filter.dispatch

import app.catalog.context.PageOrigin
import app.checkout.factories.FilterScreen

class FilterContextMapper {
    fun toScreenContext(dynamicContentContext: PageOrigin): FilterScreen {
        return when (dynamicContentContext) {
            PageOrigin.HomeOrigin -> FilterScreen.Home
            PageOrigin.SearchOrigin -> FilterScreen.Page
            PageOrigin.FavoritesOrigin -> FilterScreen.Favorite
            is PageOrigin.Feed -> FilterScreen.Feed
            PageOrigin.CartOrigin -> FilterScreen.Search
            PageOrigin.PromoOrigin -> FilterScreen.Promotion
        }
    }
}
