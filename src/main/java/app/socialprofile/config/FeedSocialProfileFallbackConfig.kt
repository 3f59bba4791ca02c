/*
 * Declares the fallback typed config for the feed_social_profile key, with a fixed condition id,
 * condition name and timestamp, and a default-constructed value as its default.
 */
package app.socialprofile.config

import app.config13.TypedConfig
import br.com.miretec.socialprofile.config.alvivia.FeedSocialProfileValue

class FeedSocialProfileFallbackConfig : TypedConfig<FeedSocialProfileValue> {
    override val key: String = "feed_social_profile"
    override val defaultConditionId: String = "b75ff3d6-c628-4992-99db-0dda6bb94c8a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-27T17:46:11.871Z"
    override val defaultValue: FeedSocialProfileValue = FeedSocialProfileValue()
}
