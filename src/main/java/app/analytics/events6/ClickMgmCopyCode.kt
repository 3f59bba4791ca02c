/*
 * Reports a copy-code click; mgmType defaults to null, yet the map always holds that one key.
 */
package app.analytics.events6

data class ClickMgmCopyCode(private val mgmType: String? = null) : AnalyticsEvent {

    override val id = "click_mgm_copy_code"

    override val version = 1

    override val params: Map<String, Any?>
        get() = mapOf("mgmType" to mgmType)

}
