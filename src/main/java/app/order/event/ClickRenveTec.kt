/*
 * Analytics event for a banner click, logged under id click_waiting_banner at version 3. Params
 * copies all seven constructor values under keys of the same name, and nullable ones stay in the
 * map as null entries rather than being dropped.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ClickRenveTec(
    private val position: String,
    private val bannerType: String,
    private val action: String?,
    private val title: String?,
    private val subtitle: String?,
    private val bannerId: String,
    private val isCardStack: Boolean?
) : AnalyticsEvent {
    override val id: String = "click_waiting_banner"
    override val version: Int = 3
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
