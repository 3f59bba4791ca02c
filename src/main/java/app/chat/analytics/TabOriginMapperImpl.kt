/*
 * Resolves a ListType: a DEEP_LINK list access point wins over everything, otherwise the tab
 * origin decides, with the feed tab refined by the current access point.
 */
package app.chat.analytics

import app.bag.ListType
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

class TabOriginMapperImpl : TabOriginMapper {
    override fun mapTab(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, currentAccessPoint: ListAccessPoint): ListType {
        return when {
            listAccessPoint == ListAccessPoint.DEEP_LINK -> ListType.DEEP_LINK
            else -> when (tabOrigin) {
                TabOrigin.Profile -> ListType.USER_AREA
                TabOrigin.Home -> ListType.HOME
                TabOrigin.Search -> ListType.SEARCH
                TabOrigin.Feed -> mapFeedTab(currentAccessPoint)
                TabOrigin.Orders -> ListType.ORDER_LIST
                TabOrigin.Promotion -> ListType.PROMOTION
            }
        }
    }

    private fun mapFeedTab(currentAccessPoint: ListAccessPoint): ListType {
        // Example: the Feed tab with FEED_EXPLORE gives FEED_EXPLORE, and any other access point
        // gives FEED.
        return when (currentAccessPoint) {
            ListAccessPoint.FEED_FOLLOWING -> ListType.FEED_FOLLOWING
            ListAccessPoint.FEED_EXPLORE -> ListType.FEED_EXPLORE
            else -> ListType.FEED
        }
    }
}
