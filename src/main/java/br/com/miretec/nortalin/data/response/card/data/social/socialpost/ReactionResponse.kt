/*
 * One reaction read from JSON: required type, optional count and reacted flag.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReactionResponse(
    val type: String,
    val count: Long?,
    val isReacted: Boolean?
)
