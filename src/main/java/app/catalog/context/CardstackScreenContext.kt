/*
 * Pairs the list access point with the tab origin of the screen that shows the stack.
 */
package app.catalog.context

import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

data class CardStackScreenContext(
    val listAccessPoint: ListAccessPoint,
    val tabOrigin: TabOrigin,
)
