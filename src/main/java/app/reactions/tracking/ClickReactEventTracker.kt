/*
 * Implements ClickReactListener by copying each ClickReactEventModel field into a ClickReactPost
 * and sending it to two analytics providers.
 */
package app.reactions.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics2.ClickReactPost

class ClickReactEventTracker(private val analytics: AnalyticsTracker) : ClickReactListener {
    /**
     * Built on first use and reused for every event.
     */
    private val destinations by lazy { listOf(ProviderType.FASTER, ProviderType.AMPLITUDE) }

    override fun onReactionClicked(event: ClickReactEventModel) {
        // Reaction and click type are sent as their string values, for example
        // ClickType.ADD_DOUBLE_CLICK becomes "add double click".
        analytics.sendEvent(
            event = ClickReactPost(
                cardId = event.cardId,
                contentId = event.contentId,
                cardPosition = event.cardPosition,
                sectionId = event.sectionId,
                viewReferenceId = event.viewReferenceId,
                action = event.action,
                reaction = event.reaction.value,
                clickType = event.clickType.value,
                totalReacts = event.totalReacts,
                feature = event.feature
            ),
            providers = destinations
        )
    }
}
