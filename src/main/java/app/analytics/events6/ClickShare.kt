/*
 * Share-click tracking event with five optional string fields, placed in params in declaration
 * order under matching keys.
 */
package app.analytics.events6

data class ClickShare(
  // DEFAULT PARAMS
    val name: String? = null,
    val contentType: String? = null,
    val accessPoint: String? = null,
    val actionScheme: String? = null,
    val merchantUuid: String? = null
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_share"
    /**
     * Version 6 differs from the 0 most events here use; id and version sit in the class body, so
     * the generated data-class equality ignores them.
     */
    override val version: Int = 6

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "name" to name,
        "contentType" to contentType,
        "accessPoint" to accessPoint,
        "actionScheme" to actionScheme,
        "merchantUuid" to merchantUuid
    )
}
