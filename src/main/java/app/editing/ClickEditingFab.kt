/*
 * Analytics event with optional order and patch ids, an openedChat Boolean and an unreadMsg
 * number, all defaulting to null.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_fab
 */
data class ClickEditingFab (
    private val orderId: String? = null,
    private val patchId: String? = null,
	private val openedChat: Boolean? = null,
	private val unreadMsg: Number? = null
): AnalyticsEvent {
    override val id: String = "click_editing_fab"

    override val version: Int = 0

    /**
     * Rebuilt on each read, this map keeps constructor order for its keys and keeps null values as
     * entries.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
		"openedChat" to  openedChat,
		"unreadMsg" to  unreadMsg,
    )
}
