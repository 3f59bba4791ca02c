/*
 * Holds a button's action and label text, both required strings.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedProfileActionButtonResponse(
    val action: String,
    val text: String
)
