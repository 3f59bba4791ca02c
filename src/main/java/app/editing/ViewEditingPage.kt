/*
 * Tracking event for viewing the editing page. It carries optional ids, an origin, a success flag
 * and a message.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingPage(
    val orderId: String? = null,
    val patchId: String? = null,
    val itemsId: String? = null,
    val origin: String? = null,
    val success: Boolean? = null,
    val msg: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "view_editing_page"

    /**
     * All six fields are sent under their property names, nulls included, so the key set is the
     * same on every send.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "itemsId" to itemsId,
            "origin" to origin,
            "success" to success,
            "msg" to msg
        )
    }
}
