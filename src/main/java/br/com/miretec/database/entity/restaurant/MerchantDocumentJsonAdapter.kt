/*
 * Reads and writes a MerchantDocument as a JSON object with "type" and "value" keys. The type goes
 * through a Moshi-provided MerchantDocumentType adapter and the value through a String adapter.
 * Keys may come in any order and unknown keys are skipped. A null or missing key raises an error,
 * and writing emits both keys.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MerchantDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDocument>() {

    /**
     * Index 0 selects "type" and index 1 selects "value", matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("type", "value")
    /**
     * Both delegate adapters are looked up once, when this adapter is constructed, and are reused
     * for every read and write.
     */
    private val merchantDocumentTypeAdapter: JsonAdapter<MerchantDocumentType> = moshi.adapter(MerchantDocumentType::class.java, emptySet<Annotation>(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MerchantDocument)"
    }

    override fun fromJson(reader: JsonReader): MerchantDocument {
        reader.beginObject()

        var type: MerchantDocumentType? = null
        var value_: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = merchantDocumentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The error names value__ as the property and value as the JSON key.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reaching this point with a null field means its key never appeared, since explicit nulls
        // throw inside the loop.
        return MerchantDocument(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDocument?) {
        // Null input is refused, so a nullable document must be written through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("type")
        merchantDocumentTypeAdapter.toJson(writer, value_.type)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
