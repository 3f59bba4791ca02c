/*
 * Page-view tracking event at version 1 with an optional access point and type, both left null
 * unless the caller supplies them.
 */
package app.analytics.events6

data class ViewMgmIndicationPage(
    // DEFAULT PARAMS
    val accessPoint: String? = null,
    val mgmType: String? = null
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_mgm_indication_page"
    override val version: Int = 1

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "accessPoint" to accessPoint,
        "mgmType" to mgmType
    )
}
