/*
 * Implements ShareTracker by turning each share action into an analytics event sent only to the
 * Amplitude and Faster providers.
 */
package app.feature.base

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickSocialNetwork
import app.feature.share.ViewShareEvent

class AnalyticsShareTracker(
    private val analytics: AnalyticsTracker
) : ShareTracker {

    override fun trackSocialShare(socialNetwork: String) {
        analytics.sendEvent(
            ClickSocialNetwork(
                socialNetwork = socialNetwork
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    /**
     * The share model's model field becomes the event's domain, while id and a possibly null
     * accessPoint are passed through unchanged.
     */
    override fun trackViewShare(viewShareModel: ViewShareModel) {
        analytics.sendEvent(
            ViewShareEvent(
                domain = viewShareModel.model,
                id = viewShareModel.id,
                accessPoint = viewShareModel.accessPoint
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }
}
