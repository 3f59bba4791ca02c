/*
 * Reads and writes an OpeningHourRawResponse as a JSON object with the keys dayOfWeek, openingTime
 * and closingTime. fromJson walks the object's keys once and matches each against the options
 * table. It sends each value to the String or Long adapter taken from the Moshi instance, and
 * builds the response only after endObject. All three fields are required and non-null: a JSON
 * null fails at that key, and a missing key fails at construction. toJson writes the same three
 * keys in a fixed order.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningHourRawResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningHourRawResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dayOfWeek", "openingTime", "closingTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dayOfWeek")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "openingTime")

    /**
     * Capacity 44 is exact: 21 characters of prefix, 22 of type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OpeningHourRawResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OpeningHourRawResponse {
        var dayOfWeek: String? = null
        var openingTime: Long? = null
        var closingTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayOfWeek",
                    "dayOfWeek",
                    reader)
                1 -> openingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openingTime",
                    "openingTime",
                    reader)
                2 -> closingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "closingTime",
                    "closingTime",
                    reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpeningHourRawResponse(dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek",
            "dayOfWeek",
            reader), openingTime = openingTime ?: throw Util.missingProperty("openingTime",
            "openingTime",
            reader), closingTime = closingTime ?: throw Util.missingProperty("closingTime",
            "closingTime",
            reader))
    }

    override fun toJson(writer: JsonWriter, response: OpeningHourRawResponse?) {
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, response.dayOfWeek)
        writer.name("openingTime")
        longAdapter.toJson(writer, response.openingTime)
        writer.name("closingTime")
        longAdapter.toJson(writer, response.closingTime)
        writer.endObject()
    }
}
