/*
 * Converts PhoneResponse to and from a two-key JSON object. Neither property has a default, so
 * fromJson needs no mask or reflective constructor. An absent key or a JSON null leaves the
 * property null, and unknown keys are skipped.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * [JsonAdapter] for [PhoneResponse].
 */
class PhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "full_number")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "countryCode")

    /**
     * Although it is named stringAdapter, this adapter is typed String? and its null result is
     * stored as is, so full_number may be null or missing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "number")

    override fun fromJson(reader: JsonReader): PhoneResponse {
        var countryCode: Int? = null
        var number: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    number = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Builds the result without any missing-key checks; an empty object {} yields
        // PhoneResponse(null, null).
        return PhoneResponse(
            countryCode = countryCode,
            number = number
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneResponse?) {
        val response = Objects.requireNonNull<PhoneResponse>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("country_code")
        nullableIntAdapter.toJson(writer, response.countryCode)
        writer.name("full_number")
        stringAdapter.toJson(writer, response.number)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 prefix characters, 13 for the class name and one
     * for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PhoneResponse").append(')')
    }
}
