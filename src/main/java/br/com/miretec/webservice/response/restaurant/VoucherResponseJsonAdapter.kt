/*
 * Reads and writes VoucherResponse as a JSON object with the keys code, value and displaySettings.
 * Each field goes through a child adapter that is taken from Moshi once, when the adapter is
 * built. fromJson gathers fields into local variables while it scans keys in any order, and builds
 * the response only at the end. toJson always writes all three keys in fixed order. The index
 * order in the options table must match the branches in fromJson.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value", "displaySettings")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    private val nullableVoucherDisplaySettingsResponseAdapter: JsonAdapter<VoucherDisplaySettingsResponse?> = moshi.adapter(
        VoucherDisplaySettingsResponse::class.java,
        emptySet(), "displaySettings")

    /**
     * The capacity 37 is the exact length of the result: a 21-character prefix, the 15-character
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VoucherResponse").append(')') }

    override fun fromJson(reader: JsonReader): VoucherResponse {
        var code: String? = null
        // This is a boxed Int that starts as null, so a missing value key can be told apart from a
        // value of zero.
        var value: Int? = null
        var displaySettings: VoucherDisplaySettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for value throws here, because the field is a non-null
                // Int.
                1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> displaySettings = nullableVoucherDisplaySettingsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing value key throws here; code and displaySettings simply stay null when they are
        // absent.
        return VoucherResponse(code, value ?: throw Util.missingProperty("value__", "value", reader), displaySettings)
    }

    override fun toJson(writer: JsonWriter, value_: VoucherResponse?): Unit {
        // A null response is rejected; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("displaySettings")
        nullableVoucherDisplaySettingsResponseAdapter.toJson(writer, value_.displaySettings)
        writer.endObject()
    }
}
