/*
 * Declares the built-in fallback for the feed_enabled config key. It supplies a fixed condition id
 * and name, an update timestamp, and a freshly constructed FeedEnabledValue as the default.
 */
package app.feature.defaults

import app.config13.TypedConfig
import br.com.miretec.container.configuration.alvivia.FeedEnabledValue

internal class FeedEnabledConfig: TypedConfig<FeedEnabledValue> {

    override val key: String = "feed_enabled"
    override val defaultConditionId: String = "5218771f-bbc8-4b77-b818-c6129f1aaef4"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-14T19:12:28.560Z"
    override val defaultValue: FeedEnabledValue = FeedEnabledValue()
}
