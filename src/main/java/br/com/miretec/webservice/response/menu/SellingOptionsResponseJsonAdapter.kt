/*
 * Converts a JSON object with keys incremental, minimum and availableUnits to and from
 * SellingOptionsResponse, and requires all three with non-null values. Both integers share one Int
 * adapter, the list goes through a List<String> adapter, and unknown keys are skipped.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SellingOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SellingOptionsResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("incremental", "minimum", "availableUnits")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "incremental")

    /**
     * The parameterized type lets Moshi supply an adapter for List<String> instead of a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "availableUnits")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SellingOptionsResponse"})"
    }

    override fun fromJson(reader: JsonReader): SellingOptionsResponse {
        reader.beginObject()

        var incremental: Int? = null
        var minimum: Int? = null
        var availableUnits: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull, while an absent key fails later
                // through missingProperty.
                0 -> incremental =
                        intAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("incremental", "incremental", reader)

                1 -> minimum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum", "minimum",
                        reader)

                // An empty array is accepted and gives an empty list; only null or an absent key
                // is rejected.
                2 -> availableUnits = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("availableUnits", "availableUnits", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in property order, so when several keys are missing the error names
        // incremental first, then minimum.
        return SellingOptionsResponse(
                incremental = incremental ?:
                        throw Util.missingProperty("incremental", "incremental", reader),
                minimum = minimum ?: throw Util.missingProperty("minimum", "minimum", reader),
                availableUnits = availableUnits ?: throw Util.missingProperty("availableUnits", "availableUnits", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: SellingOptionsResponse?) {
        // Null is rejected; wrap this adapter with nullSafe to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incremental")
        intAdapter.toJson(writer, value.incremental)
        writer.name("minimum")
        intAdapter.toJson(writer, value.minimum)
        writer.name("availableUnits")
        listOfStringAdapter.toJson(writer, value.availableUnits)
        writer.endObject()
    }
}
