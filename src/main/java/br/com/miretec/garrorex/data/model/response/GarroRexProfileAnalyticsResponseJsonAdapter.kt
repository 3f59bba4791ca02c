/*
 * Converts GarroRexProfileAnalyticsResponse to and from a JSON object with one optional
 * screenState key. fromJson walks the object's names, matches each against the prebuilt options
 * table, passes the value to a Moshi String adapter, and then builds the response; toJson writes
 * the same key back. Both the options table and the adapter are resolved once, from the Moshi
 * instance, at construction.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarroRexProfileAnalyticsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexProfileAnalyticsResponse>() {
    /**
     * Prebuilt name table: selectName returns 0 for screenState and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenState")

    private val screenStateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "screenState")

    override fun fromJson(reader: JsonReader): GarroRexProfileAnalyticsResponse {
        reader.beginObject()
        // Stays null when the key is absent or holds JSON null, so {} and {"screenState":null}
        // read the same.
        var screenState: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> screenState = screenStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexProfileAnalyticsResponse(screenState = screenState)
    }

    override fun toJson(writer: JsonWriter, value: GarroRexProfileAnalyticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenState")
        screenStateAdapter.toJson(writer, value.screenState)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GarroRexProfileAnalyticsResponse").append(')')
    }
}
