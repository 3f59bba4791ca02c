/*
 * Contract choosing a ListType from a tab origin and two list access points.
 */
package app.chat.analytics

import app.bag.ListType
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

interface TabOriginMapper {
    fun mapTab(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, currentAccessPoint: ListAccessPoint): ListType
}
