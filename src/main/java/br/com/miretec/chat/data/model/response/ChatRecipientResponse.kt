/*
 * Holds a chat recipient's optional display name and image URL.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRecipientResponse(val name: String?, val imageUrl: String?)
