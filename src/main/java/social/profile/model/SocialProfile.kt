package social.profile.model

import social.profile2.SocialProfileModel

/**
 * A user's social profile (counts, follow state, username, name and picture), as the social
 * profile screens and use cases pass it around.
 */
typealias SocialProfile = SocialProfileModel
