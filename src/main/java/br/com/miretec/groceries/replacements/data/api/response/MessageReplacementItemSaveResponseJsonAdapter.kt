/*
 * Converts the JSON object {"message": string} to and from MessageReplacementItemSaveResponse. On
 * read, message must be present and non-null, and any other property is ignored.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageReplacementItemSaveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageReplacementItemSaveResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "message")

    override fun fromJson(reader: JsonReader): MessageReplacementItemSaveResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null message throws here, and a second message key replaces the first.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing message is reported only now, after endObject, so extra properties before or
        // after it do not affect the check.
        return MessageReplacementItemSaveResponse(
            message = message
                ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Output always has exactly the one message property, and the response itself must not be
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: MessageReplacementItemSaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity of 56 matches the built string: 21 + 34 + 1 characters.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
            append("MessageReplacementItemSaveResponse")
            append(')')
        }
}
