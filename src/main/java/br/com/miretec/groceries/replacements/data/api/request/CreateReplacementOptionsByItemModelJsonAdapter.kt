/*
 * Streams CreateReplacementOptionsByItemModel to and from a JSON object with the keys id and
 * quantity. fromJson records each recognised key into a nullable local and skips any other key. It
 * builds the model once the object ends and throws if either key is missing or null. toJson writes
 * id and then quantity, and refuses a null model. The string and int adapters are fetched from
 * Moshi once, at construction.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateReplacementOptionsByItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateReplacementOptionsByItemModel>() {
    /**
     * Index 0 is id and index 1 is quantity, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")

    /**
     * Quantity is read through Moshi's Int adapter, so a fractional or out-of-range number fails
     * instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "quantity")

    override fun fromJson(reader: JsonReader): CreateReplacementOptionsByItemModel {
        var id: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than id and quantity are consumed together with their values and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null is rejected at once; a second id key replaces the first.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    quantity ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"id":"7"} ends with quantity still null, so missingProperty is thrown for
        // quantity.
        return CreateReplacementOptionsByItemModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateReplacementOptionsByItemModel?) {
        // A null model is refused instead of being written as JSON null; wrap the adapter with
        // nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    /**
     * 57 is the exact length: a 21-character prefix, the 35-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CreateReplacementOptionsByItemModel").append(')')
    }
}
