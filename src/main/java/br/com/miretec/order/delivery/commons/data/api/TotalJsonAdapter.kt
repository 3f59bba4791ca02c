package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [Total].
 * This class provides the serialization and deserialization
 * between JSON strings and Total objects using
 * Moshi's JSON adapter mechanism.
 *
 * The JsonAdapter handles conversion of Total objects,
 * including its value and valueWithDiscount fields.
 *
 * @param moshi The `Moshi` instance used to create adapters for properties.
 */
public class TotalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Total>() {
    /**
     * Index 0 is "value" and index 1 is "valueWithDiscount"; reordering these changes which branch
     * reads which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "valueWithDiscount")

    /**
     * One adapter reads both fields; the "value" argument only labels errors.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "value"
        )

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Total)".
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Total").append(')')
    }

    /**
     * Reads JSON data from the provided [com.squareup.moshi.JsonReader].
     * This method is responsible for extracting values from the JSON;
     * it maps JSON properties to the properties of the Total class.
     * If a required property is missing, an exception is thrown.
     *
     * @param reader The [com.squareup.moshi.JsonReader] instance used to parse JSON input.
     * @return A [Total] instance populated from the JSON data.
     */
    public override fun fromJson(reader: JsonReader): Total {
        // Kept as nullable Long so that "not seen yet" can be told apart from a real 0.
        var value_: Long? = null
        var valueWithDiscount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "value__" is the local name given in the error and "value" is the JSON name; a
                // JSON null here fails at once.
                0 -> value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> valueWithDiscount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueWithDiscount",
                        "valueWithDiscount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped whatever their value type, so new server fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both amounts are required; an object without either key fails here after the whole
        // object has been read.
        return Total(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            valueWithDiscount = valueWithDiscount ?: throw Util.missingProperty("valueWithDiscount", "valueWithDiscount",
                    reader)
        )
    }

    /**
     * Converts a [Total] instance to its JSON representation.
     *
     * This method is responsible for writing the properties of the Total object
     * out to the provided [JsonWriter].
     *
     * If the provided value is null, a NullPointerException is thrown.
     *
     * @param writer The `JsonWriter` instance used for writing the JSON output.
     * @param value The [Total] instance to serialize, may be null.
     * @throws NullPointerException If the provided value is null.
     */
    public override fun toJson(writer: JsonWriter, value: Total?) {
        // Only nullSafe() wrapping lets a null Total be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)

        writer.name("valueWithDiscount")
        longAdapter.toJson(writer, value.valueWithDiscount)

        writer.endObject()
    }
}
