/*
 * Converts MidaTiaRequest to and from a JSON object holding one required string key, token, using
 * Moshi. Reading skips any other keys. It fails if token is absent or null.
 */
package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MidaTiaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MidaTiaRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    /**
     * If token appears more than once, the last value wins. For example, {"token":"a","token":"b"}
     * gives "b", and {"token":null} throws unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): MidaTiaRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MidaTiaRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null request throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MidaTiaRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MidaTiaRequest").append(')') }
}
