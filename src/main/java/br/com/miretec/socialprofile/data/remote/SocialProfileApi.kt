/*
 * Declares the suspending HTTP calls for social accounts: reading the caller's own profile or
 * another user's profile by username, creating an account from a username, and following or
 * unfollowing a user. Every call sends the caller's identifier in the account_id header, and the
 * calls that return a profile may yield null.
 */
package br.com.miretec.socialprofile.data.remote

import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest
import br.com.miretec.socialprofile.data.remote.response.SocialProfileResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SocialProfileApi {

    @GET("/v1/social/accounts")
    suspend fun getUserProfile(@Header("account_id") accountId: String): SocialProfileResponse?

    @GET("/v1/social/accounts/{friend_username}/")
    suspend fun getUserProfile(
        @Path("friend_username") friendUsername: String,
        @Header("account_id") accountId: String
    ): SocialProfileResponse?

    @POST("/v1/social/accounts")
    suspend fun createSocialAccount(
        @Header("account_id") accountId: String,
        @Body socialAccountRequest: SocialAccountRequest
    ): SocialProfileResponse?

    @POST("/v1/social/accounts/{friend_username}")
    suspend fun followUser(@Path("friend_username") friendUsername: String, @Header("account_id") accountId: String)
    /**
     * Same path as followUser; only the HTTP method tells follow from unfollow.
     */
    @DELETE("/v1/social/accounts/{friend_username}")
    suspend fun removeFollowUser(@Path("friend_username") friendUsername: String, @Header("account_id") accountId: String)

}
