/*
 * Describes the feed_tests_ab remote config entry as a ValueConfig: its key, a FALLBACK default
 * condition, a timestamp and a FeedTestsAbValue built with its defaults.
 */
package app.feed.config

import app.config13.ValueConfig
import br.com.miretec.feed.common.config.alvivia.FeedTestsAbValue

class FeedTestsAbConfig : ValueConfig<FeedTestsAbValue> {
    override val key: String = "feed_tests_ab"
    override val defaultConditionId: String = "edc67332-e199-44c0-820a-d2012e08e73e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-02-12T12:53:34.786Z"
    override val defaultValue: FeedTestsAbValue = FeedTestsAbValue()
}
