/*
 * Maps OpeningHourResponse to and from a JSON object with "dayOfWeek", "openingTime" and
 * "closingTime" keys. fromJson fills nullable locals as the keys arrive in any order and ignores
 * unknown keys. It throws if any of the three keys is absent or null. toJson writes all three in
 * declaration order, and the times pass through as Long values with no unit conversion here.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningHourResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpeningHourResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "openingTime", "closingTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dayOfWeek")
    /**
     * Asking for the primitive long type gets Moshi's built-in long adapter, which both time keys
     * share.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "openingTime")

    override fun fromJson(reader: JsonReader): OpeningHourResponse {
        var dayOfWeek: String? = null
        var openingTime: Long? = null
        var closingTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is dayOfWeek, 1 is openingTime and 2 is
            // closingTime. -1 is an unknown key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                1 -> openingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingTime", "openingTime", reader)
                2 -> closingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closingTime", "closingTime", reader)
            }
        }
        reader.endObject()
        return OpeningHourResponse(
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            openingTime = openingTime ?: throw Util.missingProperty("openingTime", "openingTime", reader),
            closingTime = closingTime ?: throw Util.missingProperty("closingTime", "closingTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, OpeningHourResponse: OpeningHourResponse?) {
        // This adapter cannot write null itself; callers that need null output must wrap it with
        // nullSafe.
        if (OpeningHourResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, OpeningHourResponse.dayOfWeek)
        writer.name("openingTime")
        longAdapter.toJson(writer, OpeningHourResponse.openingTime)
        writer.name("closingTime")
        longAdapter.toJson(writer, OpeningHourResponse.closingTime)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 41 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 19
        // for the type name and one for the closing parenthesis.
        val stringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(").append("OpeningHourResponse").append(')')
        return stringBuilder.toString()
    }
}
