/*
 * Holds an authentication token together with its expiry as a Long.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAuthenticationResponse(val token: String, val expiresAt: Long)
