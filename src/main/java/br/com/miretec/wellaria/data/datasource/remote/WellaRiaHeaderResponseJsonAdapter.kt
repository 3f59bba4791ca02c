/*
 * Converts JSON objects to and from WellaRiaHeaderResponse with Moshi, handing the nested
 * manualInputField to the adapter Moshi resolves for VoucherInputCardItemDataResponse. fromJson
 * loops over names, keeps the last value seen for each known key and skips the rest, then builds
 * the object after endObject. toJson writes title, then manualInputField, and refuses a null
 * value.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Reads and writes WellaRiaHeaderResponse; title is the only required field.
 */
class WellaRiaHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WellaRiaHeaderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "manualInputField")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The nested object is parsed by its own adapter, so an inner failure, such as a missing
     * enabled, fails the whole header.
     */
    private val manualInputFieldAdapter: JsonAdapter<VoucherInputCardItemDataResponse?> = moshi.adapter(VoucherInputCardItemDataResponse::class.java, emptySet(), "manualInputField")

    override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(").append("WellaRiaHeaderResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): WellaRiaHeaderResponse {
        var title: String? = null
        var manualInputField: VoucherInputCardItemDataResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // The field is declared nullable, so a null result is stored as is instead of
                // raising an error.
                1 -> manualInputField = manualInputFieldAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"Hi","extra":1} yields title Hi and manualInputField null, while {} throws
        // missingProperty for title.
        return WellaRiaHeaderResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            manualInputField = manualInputField
        )
    }

    override fun toJson(writer: JsonWriter, value_: WellaRiaHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("manualInputField")
        manualInputFieldAdapter.toJson(writer, value_.manualInputField)
        writer.endObject()
    }
}
