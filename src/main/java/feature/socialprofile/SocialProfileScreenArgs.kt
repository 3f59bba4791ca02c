/*
 * Serializable screen arguments holding a username and an isProfileOwner flag.
 */
package feature.socialprofile

import java.io.Serializable

data class SocialProfileScreenArgs(
    val isProfileOwner: Boolean,
    val username: String
) : Serializable
