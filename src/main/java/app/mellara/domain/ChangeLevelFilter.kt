/*
 * Predicate that keeps only committed patches whose change level equals the level fixed at
 * construction, for use directly in sequence filters.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.LevelType
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted

class ChangeLevelFilter(private val changeLevel: LevelType) : (PatchCommitted) -> Boolean {
    override fun invoke(it: PatchCommitted): Boolean {
        return it.changeLevelType == changeLevel
    }
}
