/*
 * Maps `BrCodeCheckoutPayeeResponse` to and from a JSON object with the keys `id` and `name`. One
 * String adapter from the supplied Moshi instance reads and writes both fields. `fromJson`
 * collects the values into nullable locals while it loops over the keys, then builds the object
 * after `endObject`. A missing key or a null value ends parsing with an exception, and
 * unrecognized keys are skipped. `toJson` writes `id` and then `name`.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BrCodeCheckoutPayeeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrCodeCheckoutPayeeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * This adapter is shared by both fields because both are plain strings. The `id` label only
     * appears in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): BrCodeCheckoutPayeeResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is `id` and index 1 is `name`, following the order of `options`. A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                -1 -> {
                    // Skipping both the name and the value keeps extra server fields, such as a
                    // nested object, from breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks `id` before `name`, so an object such as {} reports `id` as the missing property.
        return BrCodeCheckoutPayeeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutPayeeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BrCodeCheckoutPayeeResponse").append(')')
    }
}
