/*
 * Converts a remote social-profile response into the app's social profile model.
 */
package app.social.profile

import social.profile.model.SocialProfile
import br.com.miretec.socialprofile.data.remote.response.SocialProfileResponse

interface SocialProfileMapper {
    fun map(response: SocialProfileResponse): SocialProfile
}
