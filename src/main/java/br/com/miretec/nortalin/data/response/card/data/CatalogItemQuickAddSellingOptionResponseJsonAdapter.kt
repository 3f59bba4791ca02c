/*
 * Converts between CatalogItemQuickAddSellingOptionResponse and a JSON object holding the integers
 * incremental and minimum plus the string list availableUnits. One Int adapter serves both integer
 * keys and a list adapter serves availableUnits, both taken from the Moshi passed to the
 * constructor. fromJson fills nullable locals as keys arrive in any order and builds the response
 * after the object closes. toJson emits the three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatalogItemQuickAddSellingOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemQuickAddSellingOptionResponse>() {

    /**
     * The order of names sets the selectName results: 0 is incremental, 1 is minimum and 2 is
     * availableUnits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            KEY_INCREMENTAL,
            KEY_MINIMUM,
            KEY_AVAILABLE_UNITS
        )

    /**
     * This adapter is shared by incremental and minimum for both reading and writing, so a change
     * to how one integer is parsed affects the other.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), KEY_INCREMENTAL)

    private val availableUnitsAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            KEY_AVAILABLE_UNITS
        )

    override fun fromJson(reader: JsonReader): CatalogItemQuickAddSellingOptionResponse {
        var incremental: Int? = null
        var minimum: Int? = null
        var availableUnits: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each of the three keys rejects an explicit JSON null right away, naming the key
                // in the thrown error.
                0 -> incremental =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        KEY_INCREMENTAL,
                        KEY_INCREMENTAL,
                        reader
                    )
                1 -> minimum =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        KEY_MINIMUM,
                        KEY_MINIMUM,
                        reader
                    )
                2 -> availableUnits =
                    availableUnitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        KEY_AVAILABLE_UNITS,
                        KEY_AVAILABLE_UNITS,
                        reader
                    )
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and the value
                    // after it are skipped, which ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three values are required: for {"incremental": 2, "minimum": 1} the availableUnits
        // check throws a missing-property error.
        return CatalogItemQuickAddSellingOptionResponse(
            incremental = incremental ?: throw Util.missingProperty(
                KEY_INCREMENTAL,
                KEY_INCREMENTAL,
                reader
            ),
            minimum = minimum ?: throw Util.missingProperty(KEY_MINIMUM, KEY_MINIMUM, reader),
            availableUnits = availableUnits ?: throw Util.missingProperty(
                KEY_AVAILABLE_UNITS,
                KEY_AVAILABLE_UNITS,
                reader
            )
        )
    }

    /**
     * A null response throws instead of writing JSON null, so callers with nullable values need
     * the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemQuickAddSellingOptionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(KEY_INCREMENTAL)
        intAdapter.toJson(writer, response.incremental)
        writer.name(KEY_MINIMUM)
        intAdapter.toJson(writer, response.minimum)
        writer.name(KEY_AVAILABLE_UNITS)
        availableUnitsAdapter.toJson(writer, response.availableUnits)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(62)
            .append("GeneratedJsonAdapter(")
            .append("CatalogItemQuickAddSellingOptionResponse")
            .append(')').toString()
    }

    companion object {
        private const val KEY_INCREMENTAL = "incremental"
        private const val KEY_MINIMUM = "minimum"
        private const val KEY_AVAILABLE_UNITS = "availableUnits"
    }
}
