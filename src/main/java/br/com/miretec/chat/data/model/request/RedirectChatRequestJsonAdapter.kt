/*
 * Converts RedirectChatRequest to and from a JSON object with five required keys: orderUuid,
 * operationalSystem, appVersion, chatMessages and messageId. fromJson accepts them in any order
 * and ignores unknown keys. The four string fields share one delegate, and chatMessages uses a
 * list adapter built from the Moshi instance. A required field can fail in two ways: an explicit
 * JSON null throws unexpectedNull as soon as it is read, and an absent key throws missingProperty
 * only after the whole object has been consumed. toJson writes the keys back in declaration order.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RedirectChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedirectChatRequest>() {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderUuid",
            "operationalSystem",
            "appVersion",
            "chatMessages",
            "messageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderUuid")

    /**
     * Each list element is read and written through the adapter that Moshi resolves for
     * RedirectChatMessageRequest.
     */
    private val listOfRedirectChatMessageRequestAdapter:
            JsonAdapter<List<RedirectChatMessageRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RedirectChatMessageRequest::class.java), emptySet(), "chatMessages")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RedirectChatRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RedirectChatRequest {
        var orderUuid: String? = null
        var operationalSystem: String? = null
        var appVersion: String? = null
        var chatMessages: List<RedirectChatMessageRequest>? = null
        // Slots stay null until their key is seen, and a repeated key overwrites the earlier
        // value.
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderUuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderUuid",
                            "orderUuid", reader)
                }

                1 -> {
                    operationalSystem = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("operationalSystem", "operationalSystem", reader)
                }

                2 -> {
                    appVersion = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("appVersion", "appVersion", reader)
                }

                3 -> {
                    // An empty array is accepted and gives an empty list; only a null value is
                    // rejected.
                    chatMessages = listOfRedirectChatMessageRequestAdapter.fromJson(reader) ?:
                            throw unexpectedNull("chatMessages", "chatMessages", reader)
                }

                4 -> {
                    messageId = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("messageId", "messageId", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name, and
                    // a nested object or array under an unknown key is discarded whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the input {"orderUuid":"a"} alone fails on
        // operationalSystem first.
        return RedirectChatRequest(
                orderUuid = orderUuid ?: throw missingProperty("orderUuid", "orderUuid", reader),
                operationalSystem = operationalSystem ?:
                        throw missingProperty("operationalSystem", "operationalSystem", reader),
                appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion",
                        reader),
                chatMessages = chatMessages ?: throw missingProperty("chatMessages",
                        "chatMessages", reader),
                messageId = messageId ?: throw missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RedirectChatRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The value's fields are non-null types, so each of the five names is always followed by a
        // value.
        writer.beginObject()
        writer.name("orderUuid")
        stringAdapter.toJson(writer, value_.orderUuid)
        writer.name("operationalSystem")
        stringAdapter.toJson(writer, value_.operationalSystem)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("chatMessages")
        listOfRedirectChatMessageRequestAdapter.toJson(writer, value_.chatMessages)
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }
}
