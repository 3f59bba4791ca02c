package app.profile.res

import br.com.miretec.R

/** Resources of the social profile screen, under the names its composables read. */
object ProfileResR {

    object strings {
        val follow: Int = R.string.feed_profile_follow
        val following: Int = R.string.feed_following_tab_title
        val followers: Int = R.string.social_profile_followers
        val placeholder_search: Int = R.string.social_profile_search_placeholder
        val userName: Int = R.string.social_profile_user_name
        val user_profile: Int = R.string.social_profile_title
        val ai_identity: Int = R.string.social_profile_ai_identity
    }

    object drawables {
        val share: Int = R.drawable.ic_share_more
    }
}
