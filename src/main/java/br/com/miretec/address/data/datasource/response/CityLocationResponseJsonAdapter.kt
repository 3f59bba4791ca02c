/*
 * Converts a CityLocationResponse to and from a JSON object with a required results array. Each
 * element is decoded through the CityLocationGeometry adapter that Moshi supplies for the
 * parameterized List type. Parsing walks every key and keeps only results, then checks presence
 * after endObject, so an incomplete object is rejected only once it has been fully consumed.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CityLocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    private val resultsAdapter: JsonAdapter<List<CityLocationGeometry>> =
        moshi.adapter<List<CityLocationGeometry>>(Types.newParameterizedType(List::class.java, CityLocationGeometry::class.java), emptySet(),
            "results")

    override fun fromJson(reader: JsonReader): CityLocationResponse {
        reader.beginObject()
        var results: List<CityLocationGeometry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for results fails here, while an empty array is accepted as an
                // empty list.
                0 -> results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared; for example, {"other":1} skips other and then
        // fails here.
        return CityLocationResponse(
            results = results ?: throw Util.missingProperty("results", "results", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CityLocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CityLocationResponse").append(')')
    }
}
