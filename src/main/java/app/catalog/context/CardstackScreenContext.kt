package app.catalog.context

import br.com.miretec.core.domain.model.analytics.TabOrigin
import listing.ListAccessPoint

/**
 * Groups the list access point with the tab the screen was opened from.
 */
data class CardstackScreenContext(
    val listAccessPoint: ListAccessPoint,
    val tabOrigin: TabOrigin,
)
