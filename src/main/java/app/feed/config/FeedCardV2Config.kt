/*
 * Describes the feed_card_v2 remote config entry as a TypedConfig: its key, a FALLBACK default
 * condition, a timestamp and a FeedCardV2Value built with its defaults.
 */
package app.feed.config

import app.config13.TypedConfig
import br.com.miretec.feed.common.config.alvivia.FeedCardV2Value

class FeedCardV2Config : TypedConfig<FeedCardV2Value> {
    override val key: String = "feed_card_v2"
    override val defaultConditionId: String = "5a34bb8a-749a-4f5a-856f-18c4fb43c705"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-05-30T16:45:57.468Z"
    override val defaultValue: FeedCardV2Value = FeedCardV2Value()
}
