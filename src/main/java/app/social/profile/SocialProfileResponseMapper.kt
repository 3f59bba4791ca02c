/*
 * Implements the social-profile mapping by copying each response field into the model through a
 * defaulting helper.
 */
package app.social.profile

import app.common.orFalse
import social.profile.model.SocialProfile
import br.com.miretec.socialprofile.data.remote.response.SocialProfileResponse
import util.numeric.toIntOrZero

class SocialProfileResponseMapper : SocialProfileMapper {
    /**
     * The two counts go through toIntOrZero, the two flags through orFalse and the three strings
     * through orEmpty.
     */
    override fun map(response: SocialProfileResponse) = SocialProfile(
        following = response.following.toIntOrZero(),
        followers = response.followers.toIntOrZero(),
        isFollowing = response.isFollowing.orFalse(),
        isFollowed = response.isFollowed.orFalse(),
        username = response.username.orEmpty(),
        name = response.name.orEmpty(),
        imageUrl = response.imageUrl.orEmpty()
    )
}
