package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TransactionRefundResponse]
 *
 * This adapter is used to convert between JSON objects and instances of the Kotlin data class
 *
 * @param moshi The `Moshi` instance used to create adapters for property serialization.
 */
public class TransactionRefundResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionRefundResponse>() {
    /**
     * The option order sets the branch indexes; "value" is 0, "type" is 1 and "date" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "date")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "value"
        )

    /**
     * Shared by type and date, which are both required strings; "type" only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
        )

    /**
     * 47 is the exact length of the built string.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TransactionRefundResponse").append(')')
    }

    /**
     * Reads a JSON representation of a [TransactionRefundResponse]
     *
     * This method processes the incoming JSON stream, extracting values for
     * the properties defined in the TransactionRefundResponse class.
     *
     * If a required property is missing, a missing property exception is thrown.
     *
     * @param reader The `JsonReader` used to read the JSON input.
     * @return The constructed TransactionRefundResponse instance.
     */
    public override fun fromJson(reader: JsonReader): TransactionRefundResponse {
        // Nullable locals mark whether each key was seen; the data class itself has no nullable
        // fields.
        var value: Long? = null
        var type: String? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every field rejects an explicit JSON null with unexpectedNull before the
                // missing-key check is reached.
                0 -> value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whatever their value type, so new fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required; the first one still null decides which missingProperty
        // error is thrown.
        return TransactionRefundResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    /**
     * Writes a [TransactionRefundResponse] instance to a JSON stream.
     *
     * This method serializes the properties of the TransactionRefundResponse object
     * into JSON format, writing them to the specified [JsonWriter].
     *
     * If the provided value is null, an exception is thrown.
     *
     * @param writer The `JsonWriter` used to write the JSON output.
     * @param value The TransactionRefundResponse instance to serialize into JSON.
     */
    public override fun toJson(writer: JsonWriter, value: TransactionRefundResponse?) {
        // A null refund is rejected; wrap with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options, though readers accept any order.
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.endObject()
    }
}
