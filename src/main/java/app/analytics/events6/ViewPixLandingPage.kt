/*
 * Analytics event view_pix_landing_page, with an optional accessPoint.
 */
package app.analytics.events6

data class ViewPixLandingPage(
    val accessPoint: String? = null
) : AnalyticsEvent {

    override val id: String = "view_pix_landing_page"
    override val version: Int = 0

    /**
     * The key stays present even when accessPoint is null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to this.accessPoint
        )

}
