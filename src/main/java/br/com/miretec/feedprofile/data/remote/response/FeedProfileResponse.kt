/*
 * Holds a feed profile: id, header and base image URL, plus sections kept as untyped values.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedProfileResponse(
    val id: String,
    val header: FeedProfileHeaderResponse,
    val baseImageUrl: String,
    val sections: List<Any>
)
