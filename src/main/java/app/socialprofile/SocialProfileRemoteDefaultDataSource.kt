/*
 * Calls SocialProfileApi inside safeApiCall, which yields a Result2 for each request. Profile
 * responses are converted with SocialProfileMapper, while a failure keeps its ErrorModel
 * unchanged. followUser and removeFollowUser return safeApiCall's result directly, because there
 * is nothing to map.
 */
package app.socialprofile

import errors.ErrorModel
import app.result2.Result2
import app.social.profile.SocialProfileMapper
import social.profile.model.SocialProfile
import br.com.miretec.socialprofile.data.remote.SocialProfileApi
import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest
import webservice.toolkit.safeApiCall

class SocialProfileRemoteDefaultDataSource(
    private val socialProfileApi: SocialProfileApi,
    private val socialProfileResponseToModelMapper: SocialProfileMapper
) : SocialProfileRemoteDataSource {

    override suspend fun createSocialAccount(
        accountId: String,
        socialAccountRequest: SocialAccountRequest
    ): Result2<SocialProfile, ErrorModel> =
        when (val response = safeApiCall {
            // With the !! a null response raises inside the safeApiCall block, so it never reaches
            // the mapper.
            socialProfileApi.createSocialAccount(accountId, socialAccountRequest)!!
        }) {
            is Result2.Success -> Result2.Success(
                value = socialProfileResponseToModelMapper.map(response.value)
            )
            is Result2.Failure -> Result2.Failure(response.value)
        }

    override suspend fun followUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel> =
        safeApiCall {
            socialProfileApi.followUser(friendUsername, accountId)
        }

    override suspend fun getUserProfile(
        friendUsername: String?,
        accountId: String
    ): Result2<SocialProfile, ErrorModel> =
        when (val response = safeApiCall {
            // Without a friend username the account's own profile is requested
            if (friendUsername.isNullOrEmpty())
                // isNullOrEmpty treats an empty string like null, so friendUsername "" also
                // requests the account's own profile.
                socialProfileApi.getUserProfile(accountId = accountId)!!
            else
                socialProfileApi.getUserProfile(friendUsername = friendUsername, accountId = accountId)!!
        }) {
            is Result2.Success -> Result2.Success(
                value = socialProfileResponseToModelMapper.map(response.value)
            )
            is Result2.Failure -> Result2.Failure(response.value)
        }

    override suspend fun removeFollowUser(
        friendUsername: String,
        accountId: String
    ): Result2<Unit, ErrorModel> =
        safeApiCall {
            socialProfileApi.removeFollowUser(friendUsername, accountId)
        }
}
