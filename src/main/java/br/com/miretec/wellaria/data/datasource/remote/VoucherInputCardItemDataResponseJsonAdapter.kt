/*
 * Maps JSON objects to VoucherInputCardItemDataResponse and back with Moshi. fromJson accepts
 * names in any order through a selection table. It parses enabled with a primitive Boolean
 * adapter, reads both text fields with one shared String adapter, and skips unknown names. enabled
 * must be present and non-null, while placeholder and warningMessage may be missing and then stay
 * null. toJson writes the three fields in declaration order and rejects a null value object.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class VoucherInputCardItemDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherInputCardItemDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "placeholder", "warningMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    /**
     * One String adapter serves both placeholder and warningMessage, since both are nullable
     * strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    override fun toString(): String = StringBuilder(54).append("GeneratedJsonAdapter(").append("VoucherInputCardItemDataResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): VoucherInputCardItemDataResponse {
        var enabled: Boolean? = null
        var placeholder: String? = null
        var warningMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> placeholder = stringAdapter.fromJson(reader)
                2 -> warningMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"placeholder":"x"} leaves enabled null, so missingProperty is thrown, while
        // {"enabled":true} yields placeholder and warningMessage as null.
        return VoucherInputCardItemDataResponse(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            placeholder = placeholder,
            warningMessage = warningMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoucherInputCardItemDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.name("warningMessage")
        stringAdapter.toJson(writer, value_.warningMessage)
        writer.endObject()
    }
}
