/*
 * Turns a JSON object with keys id, name and description into a DigitalWalletModelSourceRequest,
 * and writes one back out. fromJson reads the object in one pass, keeping each recognised value in
 * a local. It builds the result only after endObject, so the required-field checks see the whole
 * object. id and name must be present and non-null, while description may be null or absent. Both
 * string adapters come from the Moshi instance given at construction and are reused on every call.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitalWalletModelSourceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalWalletModelSourceRequest>() {
    /**
     * The position of each name here is the index selectName returns. Branches 0, 1 and 2 in
     * fromJson must stay aligned with id, name and description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the same String lookup as stringAdapter but is typed as nullable, so a JSON null for
     * description is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * The capacity of 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DigitalWalletModelSourceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DigitalWalletModelSourceRequest {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id or name throws at once, naming the key. If a key
                // repeats, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming it, so both the
                    // name and its value must be skipped; unknown fields are then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id or name throws here, after the object is closed. For example, {"id":"a"}
        // fails on name.
        return DigitalWalletModelSourceRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: DigitalWalletModelSourceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
