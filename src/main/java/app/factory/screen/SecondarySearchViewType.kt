/*
 * Supplies MESSAGE_ID as the search hint for non-market searches and before Init.
 */
package app.factory.screen

import resourceids.StringResourceIds

class SecondarySearchViewType : SearchViewType {
    override fun getViewType() = StringResourceIds.MESSAGE_ID
}
