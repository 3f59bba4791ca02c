/*
 * Analytics event for an auto-resolution option choice. It carries the same three fields as the
 * experiment click event, plus a declined or confirmed state.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ClickChatAutoResolutionOptionExperiment(
    private val orderId: String?,
    private val channelId: String,
    private val contactReason: String,
    private val state: OptionState,
) : AnalyticsEvent {
    override val id: String = "click_chat_auto_resolution_option_experiment"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "orderId" to orderId,
        "channelId" to channelId,
        "contactReason" to contactReason,
        "state" to state.rawValue
    )
    /**
     * params sends rawValue, not the enum name. CONFIRMED goes out as "confirmed", so renaming a
     * constant does not change the sent string, but editing rawValue does.
     */
    enum class OptionState(val rawValue: String) {
        DECLINED("declined"),
        CONFIRMED("confirmed"),
    }
}
