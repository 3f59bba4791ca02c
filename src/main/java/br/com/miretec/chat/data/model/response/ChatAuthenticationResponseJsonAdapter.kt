/*
 * Converts ChatAuthenticationResponse to and from a JSON object with the keys token and expiresAt.
 * fromJson walks the object once, matches each key by index against options, and hands each value
 * to the string or long adapter. Both fields must be present and non-null, or a Moshi exception is
 * thrown. toJson writes the two keys in a fixed order through the same adapters.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatAuthenticationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatAuthenticationResponse>() {

    /**
     * selectName returns the position in this list, so 0 means token and 1 means expiresAt;
     * reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "expiresAt")

    override fun fromJson(reader: JsonReader): ChatAuthenticationResponse {
        reader.beginObject()
        var token: String? = null
        var expiresAt: Long? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresAt", "expiresAt", reader)
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val resultToken = token ?: throw Util.missingProperty("token", "token", reader)
        val resultExpiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt",
            reader)
        return ChatAuthenticationResponse(token = resultToken, expiresAt = resultExpiresAt)
    }

    override fun toJson(writer: JsonWriter, value: ChatAuthenticationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatAuthenticationResponse)"
    }
}
