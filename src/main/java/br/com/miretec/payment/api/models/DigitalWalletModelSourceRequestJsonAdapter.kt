/*
 * Reads and writes DigitalWalletModelSourceRequest as a JSON object with three string keys (id,
 * name and description), all handled by one string adapter from Moshi. fromJson walks the object,
 * keeps the recognised values and skips the rest. It builds the object only if all three keys were
 * present. toJson writes the same three keys in that order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DigitalWalletModelSourceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalWalletModelSourceRequest>() {
    /**
     * fromJson matches the indices 0, 1 and 2 against this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(")
            append("DigitalWalletModelSourceRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DigitalWalletModelSourceRequest {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence is read and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value fails at once; an absent key is caught only after
                    // the whole object has been read.
                    id = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("description", "description", reader)
                }
                -1 -> {

                    // Skips the unknown name and its entire value, nested or not, keeping the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in the order id, name, description, so when several are missing the
        // error names id.
        return DigitalWalletModelSourceRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: DigitalWalletModelSourceRequest?) {
        // Writing null is refused; nullSafe() is the way to permit it.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, request.id)
        writer.name("name")
        stringAdapter.toJson(writer, request.name)
        writer.name("description")
        stringAdapter.toJson(writer, request.description)
        writer.endObject()
    }
}
