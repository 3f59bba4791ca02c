/*
 * Stateless predicate that passes a committed patch only when its approval agent is MERCHANT,
 * shared as a single object.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.AgentType
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted

object MerchantApprovalFilter : (PatchCommitted) -> Boolean {
    override fun invoke(it: PatchCommitted): Boolean = it.approvalAgent == AgentType.MERCHANT
}
