/*
 * Profile payload with follow counts, follow-state flags and identity fields. Every field is
 * nullable, so missing keys stay null.
 */
package br.com.miretec.socialprofile.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialProfileResponse(
    val following: Int?,
    val followers: Int?,
    val isFollowing: Boolean?,
    val isFollowed: Boolean?,
    val username: String?,
    val name: String?,
    val imageUrl: String?
)
