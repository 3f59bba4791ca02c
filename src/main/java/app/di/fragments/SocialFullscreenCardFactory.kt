/*
 * Contract for building card stack attributes from a tab origin and a list access point.
 */
package app.di.fragments

import app.catalog.context.CardStackAttributes
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin

interface SocialFullscreenCardFactory {

    fun create(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes
}
