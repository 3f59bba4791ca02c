/*
 * Suspend operations against the remote social profile service. Each operation returns a Result2
 * that carries either the value or an ErrorModel.
 */
package app.socialprofile

import errors.ErrorModel
import app.result2.Result2
import social.profile.model.SocialProfile
import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest

interface SocialProfileRemoteDataSource {
    suspend fun createSocialAccount(
        accountId: String,
        socialAccountRequest: SocialAccountRequest
    ): Result2<SocialProfile, ErrorModel>
    suspend fun followUser(friendUsername: String, accountId: String): Result2<Unit, ErrorModel>
    /**
     * friendUsername may be null here, unlike in followUser and removeFollowUser.
     */
    suspend fun getUserProfile(
        friendUsername: String?,
        accountId: String
    ): Result2<SocialProfile, ErrorModel>
    suspend fun removeFollowUser(friendUsername: String, accountId: String): Result2<Unit, ErrorModel>
}
