/*
 * Contract for turning a tab origin, an access point and a feed context into card stack analytics
 * attributes; OriginScreenFactory implements it.
 */
package app.settings.di2

import app.catalog.context.CardStackAttributes
import app.checkout.state2.FeedContext
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

interface ScreenFactory {
    fun createScreen(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        feedContext: FeedContext,
    ): CardStackAttributes
}
