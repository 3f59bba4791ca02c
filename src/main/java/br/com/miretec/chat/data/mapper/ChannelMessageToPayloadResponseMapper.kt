/*
 * Parses a channel message's JSON payload text into a MessagePayloadResponse through the injected
 * JsonConverter.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.MessagePayloadResponse
import chat.model.ChannelMessageModel
import app.json.converter.JsonConverter
import app.core.mapping.Mapper

class ChannelMessageToPayloadResponseMapper(private val moshiConverter: JsonConverter) :
    Mapper<ChannelMessageModel, MessagePayloadResponse> {

    /**
     * A null payload is replaced by an empty string before it reaches the converter.
     */
    override fun mapFrom(from: ChannelMessageModel): MessagePayloadResponse =
        moshiConverter.fromJsonObject(from.payload ?: "", MessagePayloadResponse::class.java)
}
