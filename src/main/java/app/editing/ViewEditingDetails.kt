/*
 * Defines a tracking event with up to four nullable identifiers. They are reported under a fixed
 * id and version zero.
 */
package app.editing

import app.analytics.events6.TrackingEvent

/**
 * Fired when the editing details are viewed
 */
data class ViewEditingDetails(
   val orderId: String? = null,
   val patchId: String? = null,
   val suggestedItemsId: String? = null,
   val itemId: String? = null,
) : TrackingEvent {
   override val version: Int = 0
   override val id: String = "view_editing_details"
   /**
    * The map is built once at construction. Null identifiers stay in it as null values instead of
    * being dropped.
    */
   override val params: Map<String, Any?> = mapOf(
      "orderId" to orderId,
      "patchId" to patchId,
      "suggestedItemsId" to suggestedItemsId,
      "itemId" to itemId
   )
}
