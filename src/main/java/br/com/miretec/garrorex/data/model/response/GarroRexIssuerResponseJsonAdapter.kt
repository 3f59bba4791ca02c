/*
 * Converts GarroRexIssuerResponse to and from a JSON object holding the string keys "name" and
 * "code". Values are collected in local nullable variables while the keys are scanned in any
 * order, and the response is only built after endObject.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarroRexIssuerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarroRexIssuerResponse>() {
    /**
     * Index order is what fromJson's branches rely on: 0 is name, 1 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): GarroRexIssuerResponse {
        var name: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key
                // fails later with missingProperty when the object is built. If a key repeats, the
                // later value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value, nested objects or arrays included, is consumed so the loop
                    // stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexIssuerResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: GarroRexIssuerResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("GarroRexIssuerResponse").append(')')
        .toString()
    }
}
