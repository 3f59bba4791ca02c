/*
 * Converts GarroRexBottomSheetImageResponse to and from a JSON object whose url is a string and
 * whose width and height are longs, all three required. The String adapter and the primitive long
 * adapter are taken from the Moshi instance at construction. fromJson fills nullable locals while
 * walking the object and builds the response after endObject. toJson writes url, width and height
 * in that order.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexBottomSheetImageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarroRexBottomSheetImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * This adapter is looked up with the primitive long type, so values are read through the
     * reader's long parsing. A value such as 1.5, or one outside the Long range, fails while
     * reading.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "width")

    override fun fromJson(reader: JsonReader): GarroRexBottomSheetImageResponse {
        var url: String? = null
        var width: Long? = null
        var height: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                1 -> width = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width", "width", reader
                )
                2 -> height = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height", "height", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its value, including any nested object or array, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexBottomSheetImageResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarroRexBottomSheetImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        longAdapter.toJson(writer, value_.width)
        writer.name("height")
        longAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GarroRexBottomSheetImageResponse")
            .append(')')
    }
}
