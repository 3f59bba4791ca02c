/*
 * Moshi adapter that converts AddressConfigAutocompleteType to and from a JSON object with the
 * keys "type" and "value". fromJson collects the matching fields in any order and skips unknown
 * keys. Both fields must be present and non-null before the object is built. toJson always writes
 * both keys.
 */
package br.com.miretec.address.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressConfigAutocompleteTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressConfigAutocompleteType>() {
    /**
     * The index of each name here is the branch number used in fromJson: 0 is type, 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AddressConfigAutocompleteType {
        reader.beginObject()
        var type: String? = null
        var value_: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here. A key that is absent fails after the loop with
                // missingProperty. If a key repeats, the last value wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
            }
        }
        reader.endObject()
        return AddressConfigAutocompleteType(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: AddressConfigAutocompleteType?) {
        // Null is rejected, so callers needing null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 51 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("AddressConfigAutocompleteType")
        append(')')
    }
}
