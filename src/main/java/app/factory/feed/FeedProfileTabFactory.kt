/*
 * Contract for building the feed profile screen's CardStackAttributes from a tab origin and an
 * access point.
 */
package app.factory.feed

import tracking.accesspoint.ListAccessPoint
import app.catalog.context.CardStackAttributes
import br.com.miretec.core.domain.model.analytics.TabOrigin

interface FeedProfileTabFactory {

    fun createTab(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint
    ): CardStackAttributes
}
