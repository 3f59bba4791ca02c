/*
 * Supplies TITLE_ID as the search hint when Init marks a market.
 */
package app.factory.screen

import resourceids.StringResourceIds

class PrimarySearchViewType : SearchViewType {

    override fun getViewType() = StringResourceIds.TITLE_ID
}
