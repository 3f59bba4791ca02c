/*
 * Base for a namespaced cache of order uuid sets that records which orders already showed the
 * cancel dialog.
 */
package app.cache4

import br.com.miretec.caching.core.NamespacedCache

abstract class CancelDialogCache : NamespacedCache<HashSet<String>>(namespace = "ORDER_EDITING_CANCEL_DIALOG") {
    abstract fun isOrderCancelDialogShown(orderUuid: String): Boolean
    abstract fun markOrderCancelDialogShown(orderUuid: String)
}
