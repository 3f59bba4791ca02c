/*
 * Reads and writes NotifyCsatSubmittedRequest as a JSON object with messageId and orderId,
 * skipping unknown keys. messageId goes through a non-null string adapter and is checked twice: an
 * explicit null fails while reading, and a missing key fails after the object ends. orderId is
 * nullable and has no default, so fromJson calls the constructor directly.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotifyCsatSubmittedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyCsatSubmittedRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageId",
        "orderId")

    /**
     * The non-null adapter for messageId lets a JSON null be caught here instead of reaching the
     * non-null constructor parameter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "messageId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotifyCsatSubmittedRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotifyCsatSubmittedRequest {
        var messageId: String? = null
        var orderId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds the exception that reports messageId as null, using
                // the reader for location details.
                0 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                    "messageId", reader)
                1 -> orderId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with messageId still null means the key never appeared, for example
        // {"orderId":"1"}, which throws Util.missingProperty.
        return NotifyCsatSubmittedRequest(
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            orderId = orderId
        )
    }

    /**
     * toJson rejects a null value outright instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NotifyCsatSubmittedRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
