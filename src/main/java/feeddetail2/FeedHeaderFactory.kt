/*
 * Contract for building card-stack attributes from a tab origin and list access point.
 */
package feeddetail2

import tracking.accesspoint.ListAccessPoint
import app.catalog.context.CardStackAttributes
import br.com.miretec.core.domain.model.analytics.TabOrigin

interface FeedHeaderFactory {

    fun create(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes
}
