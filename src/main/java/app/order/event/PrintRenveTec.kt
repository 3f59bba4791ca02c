/*
 * Banner analytics event logged as print_waiting_banner. Only position is public, so callers can
 * read it back from an instance. The other six fields stay private, but they still count in the
 * data-class equality, hashCode and copy.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class PrintRenveTec(
    val position: String,
    private val bannerType: String,
    private val action: String?,
    private val title: String?,
    private val subtitle: String?,
    private val bannerId: String,
    private val isCardStack: Boolean?
) : AnalyticsEvent {
    override val id: String = "print_waiting_banner"
    override val version: Int = 5
    /**
     * These keys match ClickRenveTec, but this event reports version 5.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "position" to position,
            "bannerType" to bannerType,
            "action" to action,
            "title" to title,
            "subtitle" to subtitle,
            "bannerId" to bannerId,
            "isCardStack" to isCardStack
        )
}
