/*
 * Fallback entry for the feed_fullscreen_video key: the FALLBACK condition's id and name, a fixed
 * timestamp and a default-constructed value object.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.FeedFullscreenVideoValue

class FeedFullscreenVideoConfig : TypedConfig<FeedFullscreenVideoValue> {

    override val key = "feed_fullscreen_video"
    override val defaultConditionId = "4e597403-b727-4905-8f3b-d3b154e2a998"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-01-12T16:57:49.197Z"

    override val defaultValue = FeedFullscreenVideoValue()
}
