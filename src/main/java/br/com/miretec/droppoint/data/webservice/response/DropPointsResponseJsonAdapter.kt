/*
 * Converts DropPointsResponse to and from JSON using two keys. "type" is read as a nullable
 * string, and "features" as a list whose elements are decoded by whatever adapter the Moshi
 * instance supplies for FeaturesResponse. Unknown keys are skipped and missing ones stay null.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DropPointsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DropPointsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "features")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    /**
     * MutableList::class.java is java.util.List, so this requests a List<FeaturesResponse> adapter
     * that hands each element to the FeaturesResponse adapter.
     */
    private val nullableListOfFeaturesResponseAdapter: JsonAdapter<List<FeaturesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FeaturesResponse::class.java
            ),
            emptySet(),
            "features"
        )

    /**
     * The capacity of 40 is 21 for "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("DropPointsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DropPointsResponse {
        var type: String? = null
        var features: List<FeaturesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "type" and 1 is "features", following the option table; -1 marks any
            // other name.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> features = nullableListOfFeaturesResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DropPointsResponse(
            type = type,
            features = features
        )
    }

    /**
     * Both keys are written every time, in the same order. A null top-level value throws, so wrap
     * the adapter with nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value: DropPointsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("features")
        nullableListOfFeaturesResponseAdapter.toJson(writer, value.features)
        writer.endObject()
    }
}
