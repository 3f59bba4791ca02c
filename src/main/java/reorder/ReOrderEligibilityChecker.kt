/*
 * Allows reordering only when the reorder button config flag is on and the order itself reports
 * canReorder; with the flag off, canReorder is never read.
 */
package reorder

import app.reorder.config.ReorderConfig
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.canReorder

class ReOrderEligibilityChecker(
    private val reOrderFeatureFlagService: ReorderConfig
) : ReOrderEligibility {
    override fun invoke(orderDetail: OrderDetail): Boolean = reOrderFeatureFlagService.isReorderButtonEnabled && orderDetail.canReorder
}
