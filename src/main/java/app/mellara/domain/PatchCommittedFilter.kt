/*
 * Type check run first in the chain, so later steps may safely cast events to PatchCommitted.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted

object PatchCommittedFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is PatchCommitted
    }
}
