/*
 * Request body for account creation, carrying only a nullable username.
 */
package br.com.miretec.socialprofile.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialAccountRequest(
    val username: String?
)
