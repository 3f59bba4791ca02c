package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [TotalPaymentsResponse].
 * This class provides the serialization and deserialization
 * between JSON strings and TotalPaymentsResponse objects using
 * Moshi's JSON adapter mechanism.
 *
 * The JsonAdapter handles conversion of TotalPaymentsResponse objects,
 * including fields for currency, value, and service fee.
 *
 * @param moshi The `Moshi` instance used to create adapters for properties.
 */
public class TotalPaymentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TotalPaymentsResponse>() {
    /**
     * The option indexes 0, 1 and 2 match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currency",
        "value",
        "serviceFee")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
        String::class.java,
        emptySet(),
        "currency")

    /**
     * Gets Long::class.java, the primitive type, for the required value field.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
        Long::class.java,
        emptySet(),
        "value")

    /**
     * javaObjectType asks for the boxed Long, so serviceFee can hold a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "serviceFee")

    /**
     * 43 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TotalPaymentsResponse").append(')') }

    /**
     * Reads and constructs a TotalPaymentsResponse object from the given JsonReader.
     *
     * It parses the JSON input stream and maps the data to the corresponding fields
     * in the Kotlin data class.
     *
     * If a required property is missing, the method will throw an exception
     * to indicate which property is absent.
     *
     * @param reader The JsonReader for parsing JSON input.
     * @return A TotalPaymentsResponse object populated with the data from the JSON.
     */
    public override fun fromJson(reader: JsonReader): TotalPaymentsResponse {
        var currency: String? = null
        var value_: Long? = null
        // Null here stands for both an absent key and an explicit null; both give a null
        // serviceFee.
        var serviceFee: Long? = null
        reader.beginObject()
        while (reader.hasNext()) { when (reader.selectName(options)) { 0 ->
                currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
            // A JSON null for value throws at once, unlike serviceFee.
            1 ->
                value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
            // serviceFee has no null check and no check after the loop, so it is optional.
            2 ->
                        serviceFee = nullableLongAdapter.fromJson(reader)
            -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Unknown names and their values are skipped, so extra fields are ignored.
                        reader.skipValue() } } }
        reader.endObject()
        // currency and value must have appeared; serviceFee goes through as it is.
        return TotalPaymentsResponse( currency = currency ?: throw Util.missingProperty("currency",
                "currency", reader), value = value_ ?: throw Util.missingProperty("value__", "value",
                reader), serviceFee = serviceFee ) }

    /**
     * Converts a TotalPaymentsResponse object to its JSON representation.
     *
     * This method serializes the TotalPaymentsResponse instance into JSON format
     * and writes the output to the provided JsonWriter.
     *
     * @param writer The JsonWriter for outputting JSON.
     * @param value The TotalPaymentsResponse instance to be serialized to JSON.
     */
    public override fun toJson(writer: JsonWriter, value: TotalPaymentsResponse?) { if (value ==
            null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        // serviceFee is always written, as null when absent, so the output always has all three
        // keys.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("value")
        longAdapter.toJson(writer, value.value)

        writer.name("serviceFee")
        nullableLongAdapter.toJson(writer, value.serviceFee)

        writer.endObject() }
}
