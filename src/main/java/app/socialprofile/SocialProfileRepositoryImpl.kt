/*
 * Implements SocialProfileService by forwarding each remote operation unchanged to the remote data
 * source and the loading flag to the local data source. No caching, retrying or extra error
 * handling is added here.
 */
package app.socialprofile

import errors.ErrorModel
import app.result2.Result2
import social.profile.model.SocialProfile
import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest
import social.profile.SocialProfileService

class SocialProfileRepositoryImpl(
    private val socialProfileRemoteDataSource: SocialProfileRemoteDataSource,
    private val socialProfileLocalDataSource: SocialProfileLocalDataSource
) : SocialProfileService {

    /**
     * The loading flag is the same stored value as the local opt-in flag, which the storage keeps
     * as "opt-in viewed". So setLoading(true) makes both isLoading and isOptedIn return true.
     */
    override fun setLoading(loading: Boolean) {
        socialProfileLocalDataSource.setOptedIn(loading)
    }

    override fun isLoading(): Boolean {
        return socialProfileLocalDataSource.isOptedIn()
    }

    override suspend fun createSocialAccount(
        accountId: String,
        socialAccountRequest: SocialAccountRequest
    ): Result2<SocialProfile, ErrorModel> =
        socialProfileRemoteDataSource.createSocialAccount(accountId, socialAccountRequest)

    override suspend fun followUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel> =
        socialProfileRemoteDataSource.followUser(friendUsername, accountId)

    override suspend fun getUserProfile(
        friendUsername: String?,
        accountId: String
    ): Result2<SocialProfile, ErrorModel> =
        socialProfileRemoteDataSource.getUserProfile(friendUsername, accountId)

    override suspend fun removeFollowUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel> =
        socialProfileRemoteDataSource.removeFollowUser(friendUsername, accountId)
}
