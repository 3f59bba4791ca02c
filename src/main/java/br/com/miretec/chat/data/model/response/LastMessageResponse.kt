package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * All three fields are nullable, so its adapter requires no key to be present.
 */
@JsonClass(generateAdapter = true)
data class LastMessageResponse(
    val message: String?,
    val sentAt: Long?,
    val type: String?
)
