package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [TimeSlotResponse].
 * This class provides the serialization and deserialization
 * between JSON strings and TimeSlotResponse objects using
 * Moshi's JSON adapter mechanism.
 *
 * The JsonAdapter handles conversion of TimeSlotResponse objects,
 * including its id, start time, and end time fields.
 *
 * @param moshi The `Moshi` instance used to create adapters for properties.
 */
public class TimeSlotResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSlotResponse>() {
    /**
     * The option indexes follow this order, so the "when" branches in fromJson must change along
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startDateTime", "endDateTime")

    /**
     * The "id" argument only names the property in error messages; a null from this adapter is
     * kept, so "id" may be JSON null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * Shared by startDateTime and endDateTime; its type is non-null, so the null checks in
     * fromJson throw on a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startDateTime"
        )

    /**
     * The capacity of 38 is the exact length of the string built below.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TimeSlotResponse").append(')')
    }

    /**
     * Reads JSON data and maps it to a TimeSlotResponse object.
     *
     * This function processes the incoming JSON and extracts the values
     * for each field, creating a corresponding TimeSlotResponse object.
     *
     * If a required field is missing in the JSON,
     * an exception with a descriptive message is thrown.
     *
     * @param reader The `JsonReader` used to parse the incoming JSON.
     * @return A TimeSlotResponse object constructed from the parsed JSON data.
     */
    public override fun fromJson(reader: JsonReader): TimeSlotResponse {
        var id: String? = null
        var startDateTime: String? = null
        var endDateTime: String? = null

        // Fields may come in any order and may repeat; a later duplicate overwrites the earlier
        // value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit null throws unexpectedNull here, while an absent key is only caught
                // after the loop as missingProperty.
                1 -> startDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
                2 -> endDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whatever their value type, so extra server fields
                    // never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is allowed to stay null; either time that is still null here means its key never
        // appeared.
        return TimeSlotResponse(
            id = id,
            startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
            endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader)
        )
    }

    /**
     * Converts a TimeSlotResponse object to its JSON representation.
     *
     * This function takes a TimeSlotResponse instance and writes it
     * to the specified JsonWriter in JSON format.
     * If the provided value is null, a NullPointerException is thrown.
     *
     * Each field of the TimeSlotResponse class is serialized as a JSON property.
     *
     * @param writer The `JsonWriter` to write the JSON data to.
     * @param value The TimeSlotResponse object to be converted to JSON.
     */
    public override fun toJson(writer: JsonWriter, value: TimeSlotResponse?) {
        // Null is rejected rather than written, so callers needing JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The id key is always written, as JSON null when id is null, because JsonWriter's default
        // keeps null values.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("startDateTime")
        stringAdapter.toJson(writer, value.startDateTime)

        writer.name("endDateTime")
        stringAdapter.toJson(writer, value.endDateTime)

        writer.endObject()
    }
}
