package br.com.miretec.chat.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, and the JSON key "messageData" fills the property named template.
 */
@JsonClass(generateAdapter = true)
data class MessagePayloadResponse(
    @field:Json(name = "recipients") val recipients: List<String>? = null,
    @field:Json(name = "messageData") val template: MessageTemplateResponse? = null
)
