/*
 * Maps GarroRexBottomSheetPrimaryButtonResponse to and from a JSON object holding required title
 * and action strings. fromJson reads keys in any order through the options table, skips unknown
 * keys, and constructs the response only after the object closes. toJson always emits title, then
 * action.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexBottomSheetPrimaryButtonResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarroRexBottomSheetPrimaryButtonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): GarroRexBottomSheetPrimaryButtonResponse {
        var title: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull instead of being stored, since
                // both properties are non-null Strings.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Ok"} the loop ends with action still null, so missingProperty is thrown
        // for action.
        return GarroRexBottomSheetPrimaryButtonResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GarroRexBottomSheetPrimaryButtonResponse?
    ) {
        // Null is rejected here; callers that need nullable output must use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * buildString only uses the given number as the buffer's starting capacity; the result is
     * GeneratedJsonAdapter(GarroRexBottomSheetPrimaryButtonResponse).
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("GarroRexBottomSheetPrimaryButtonResponse")
            .append(')')
    }
}
