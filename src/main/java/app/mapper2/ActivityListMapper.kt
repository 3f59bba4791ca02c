/*
 * Converts an activity list response into an EvveDexActivityList, building one item per
 * transaction in the same order.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.activities.EvveDexActivityListResponse
import com.evvedex.movilepaysdk.model.EvveDexActivityItem
import com.evvedex.movilepaysdk.model.EvveDexActivityList

class ActivityListMapper : Mapper<EvveDexActivityListResponse, EvveDexActivityList> {
    /**
     * An empty transactions list gives an empty item list, and hasMorePages and page are copied
     * unchanged.
     */
    override fun mapFrom(from: EvveDexActivityListResponse) = EvveDexActivityList(
        from.transactions.map {
            // Fields are passed positionally, so their order must match the EvveDexActivityItem
            // constructor.
            EvveDexActivityItem(it.identifier, it.title, it.subtitle, it.detail, it.imageUrl, it.action, it.accessibilityText)
        },
        from.hasMorePages,
        from.page
    )
}
