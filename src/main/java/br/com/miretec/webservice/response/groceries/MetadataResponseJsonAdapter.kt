/*
 * Reads and writes a MetadataResponse as a JSON object holding pagination and filters. Each value
 * is delegated to an adapter that is resolved from Moshi once, when this adapter is built.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataResponse>() {
    /**
     * selectName returns 0 for pagination and 1 for filters, which are the indices matched in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "filters")

    private val nullablePaginationResponseAdapter: JsonAdapter<PaginationResponse?> = moshi.adapter(PaginationResponse::class.java, emptySet(),
            "pagination")

    private val nullableFiltersMetadataResponseAdapter: JsonAdapter<FiltersMetadataResponse?> = moshi.adapter(FiltersMetadataResponse::class.java, emptySet(),
            "filters")

    /**
     * 38 is the length of the built string: 21 for the prefix, 16 for MetadataResponse and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataResponse {
        reader.beginObject()
        var pagination: PaginationResponse? = null
        var filters: FiltersMetadataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = nullablePaginationResponseAdapter.fromJson(reader)
                1 -> filters = nullableFiltersMetadataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // an unexpected field does not break the loop over the remaining keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataResponse(
                pagination = pagination,
                filters = filters
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetadataResponse?) {
        // Only a null response object is rejected; its two fields may be null and are passed as
        // they are to the nested adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationResponseAdapter.toJson(writer, value_.pagination)
        writer.name("filters")
        nullableFiltersMetadataResponseAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
