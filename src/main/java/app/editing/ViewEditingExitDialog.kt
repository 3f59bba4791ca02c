/*
 * Defines a tracking event whose params map holds an order id, a patch id and a dialog kind, each
 * possibly null, under a fixed id.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingExitDialog(
   val orderId: String? = null,
   val patchId: String? = null,
   val dialogKind: String? = null,
) : TrackingEvent {
   override val version: Int = 0
   override val id: String = "view_editing_exit_dialog"
   override val params: Map<String, Any?> = mapOf(
      "orderId" to orderId,
      "patchId" to patchId,
      "dialogKind" to dialogKind
   )
}
