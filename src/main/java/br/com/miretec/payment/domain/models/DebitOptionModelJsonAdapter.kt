/*
 * Reads and writes a DebitOptionModel as a JSON object with the string keys "asset", "brand" and
 * "banks". One String adapter from the supplied Moshi instance serves all three fields. fromJson
 * accepts the keys in any order, skips unknown keys and builds the model only after the whole
 * object is read, while toJson writes the three keys in the fixed order asset, brand, banks.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DebitOptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<DebitOptionModel>() {
    /**
     * Positions 0, 1 and 2 map to asset, brand and banks in the when of fromJson, so reordering
     * these names requires matching changes to the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "brand", "banks")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "asset")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DebitOptionModel").append(')') }

    override fun fromJson(reader: JsonReader): DebitOptionModel {
        var asset: String? = null
        var brand: String? = null
        var banks: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key throws right away, and the error names both the
                // Kotlin property and the JSON key.
                0 -> {
                    asset = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("asset",
                            "asset", reader)
                }
                1 -> {
                    brand = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("brand",
                            "brand", reader)
                }
                2 -> {
                    banks = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("banks",
                            "banks", reader)
                }
            }
        }
        reader.endObject()

        // For example, {"asset":"a","brand":"b"} reaches here with banks still null, so a
        // missing-property error for banks is thrown.
        return DebitOptionModel(
                asset = asset ?: throw missingProperty("asset", "asset", reader),
                brand = brand ?: throw missingProperty("brand", "brand", reader),
                banks = banks ?: throw missingProperty("banks", "banks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DebitOptionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("asset")
        this.stringAdapter.toJson(writer, value_.asset)
        writer.name("brand")
        this.stringAdapter.toJson(writer, value_.brand)
        writer.name("banks")
        this.stringAdapter.toJson(writer, value_.banks)
        writer.endObject()
    }
}
