/*
 * Reports a share click with two optional strings; omitted ones still appear in the map as null
 * entries.
 */
package app.analytics.events6

data class ClickMgmShareButton(private val mgmType: String? = null, private val shareType: String? = null) : AnalyticsEvent {

    override val id = "click_mgm_share_button"

    override val version = 2

    override val params: Map<String, Any?>
        get() = mapOf("mgmType" to mgmType, "shareType" to shareType)

}
