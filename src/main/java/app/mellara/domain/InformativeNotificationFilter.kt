/*
 * Stateless predicate that passes a committed patch only when its notification type is
 * INFORMATIVE; being an object, one instance is shared.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.NotificationType
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted

object InformativeNotificationFilter : (PatchCommitted) -> Boolean {
    override fun invoke(it: PatchCommitted): Boolean = it.notificationType == NotificationType.INFORMATIVE
}
