/*
 * Fallback definition for the feed_reactions_count key, with the FALLBACK condition's id and name,
 * a timestamp and a default-constructed count value.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.FeedReactionsCountValue

class FeedReactionsCountConfig : TypedConfig<FeedReactionsCountValue> {

    override val key = "feed_reactions_count"
    override val defaultConditionId = "fe823fd7-18e3-49da-a3bf-3ba9929989aa"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-02-18T16:02:14.199Z"

    override val defaultValue = FeedReactionsCountValue()
}
