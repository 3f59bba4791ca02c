package social.profile

import app.result2.Result2
import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest
import errors.ErrorModel
import social.profile.model.SocialProfile

/**
 * Social profile operations: the stored loading flag, account creation, following and profile
 * look-ups.
 */
interface SocialProfileService {
    fun setLoading(loading: Boolean)

    fun isLoading(): Boolean

    suspend fun createSocialAccount(
        accountId: String,
        socialAccountRequest: SocialAccountRequest
    ): Result2<SocialProfile, ErrorModel>

    suspend fun followUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel>

    suspend fun getUserProfile(
        friendUsername: String?,
        accountId: String
    ): Result2<SocialProfile, ErrorModel>

    suspend fun removeFollowUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel>
}
