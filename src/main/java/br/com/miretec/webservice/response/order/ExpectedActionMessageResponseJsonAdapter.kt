/*
 * Converts ExpectedActionMessageResponse to and from a JSON object with Moshi's streaming reader
 * and writer. The Options table is built once and maps each known key to an index. fromJson
 * dispatches on that index to the String and List adapters taken from the Moshi instance. Every
 * property is nullable, so a missing key and an explicit JSON null both end up as null instead of
 * failing.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpectedActionMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpectedActionMessageResponse>() {
    /**
     * The index order here must match the when branches in fromJson: title is 0, message is 1 and
     * violationCodes is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
        "violationCodes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Built from a parameterized List<String> type, so each element is read and written through
     * Moshi's String handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "violationCodes")

    /**
     * The capacity of 51 is the exact length of the returned text, so the builder never grows.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ExpectedActionMessageResponse").append(')') }

    override fun fromJson(reader: JsonReader): ExpectedActionMessageResponse {
        var title: String? = null
        var message: String? = null
        var violationCodes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> violationCodes = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpectedActionMessageResponse(
            title = title,
            message = message,
            violationCodes = violationCodes
        )
    }

    /**
     * Only a non-null value can be written. All three names are always emitted, and whether null
     * values show up as JSON null depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: ExpectedActionMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("violationCodes")
        nullableListOfStringAdapter.toJson(writer, value.violationCodes)
        writer.endObject()
    }
}
