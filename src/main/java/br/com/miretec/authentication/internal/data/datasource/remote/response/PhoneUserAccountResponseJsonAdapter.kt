/*
 * Converts a PhoneUserAccountResponse to and from a JSON object keyed country_code and
 * full_number. fromJson stores each matched value in a local and builds the response only after
 * endObject, so that a key which never appeared can be reported. toJson writes both keys in a
 * fixed order.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneUserAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneUserAccountResponse>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that index: 0 is country_code and 1 is full_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code",
            "full_number")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "number")

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PhoneUserAccountResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PhoneUserAccountResponse {
        var countryCode: Long? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails here at once, while an absent key
                // fails later at construction. If a key repeats, the last value read wins.
                0 -> countryCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                    "country_code", reader)
                1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                    "full_number", reader)
                -1 -> {
                    // Unknown keys, reported as -1, are consumed with their values so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneUserAccountResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
                reader),
            number = number ?: throw Util.missingProperty("number", "full_number", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, response: PhoneUserAccountResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        longAdapter.toJson(writer, response.countryCode)
        writer.name("full_number")
        stringAdapter.toJson(writer, response.number)
        writer.endObject()
    }
}
