/*
 * Declares the feed_post_item_stripe fallback as a TypedConfig, with a FALLBACK condition id, an
 * updatedAt timestamp and a no-argument value instance.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.FeedPostItemStripeValue

class FeedPostItemStripeConfig : TypedConfig<FeedPostItemStripeValue> {

    override val key = "feed_post_item_stripe"
    override val defaultConditionId = "2c029e7d-25ef-4b2f-86a1-166982d2f9fb"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-03-31T12:20:53.574Z"

    override val defaultValue = FeedPostItemStripeValue()
}
