/*
 * Reads and writes FilterResponse with Moshi, delegating the filterTabs list to a parameterized
 * List<FilterTabResponse> adapter. fromJson keeps only the filterTabs key and ignores all others;
 * toJson requires a non-null value.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filterTabs")

    private val filterTabsAdapter: JsonAdapter<List<FilterTabResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FilterTabResponse::class.java),
        kotlin.collections.emptySet(),
        "filterTabs"
    )

    override fun fromJson(reader: JsonReader): FilterResponse {
        var filterTabs: List<FilterTabResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is filterTabs; -1 means an unknown key, which is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    filterTabs = filterTabsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // filterTabs has no default, so a missing key and an explicit null both yield null, and
        // the primary constructor is always used.
        return FilterResponse(filterTabs)
    }

    override fun toJson(writer: JsonWriter, value: FilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filterTabs")
        // The name is written first, then the list is delegated to its adapter even when it is
        // null.
        filterTabsAdapter.toJson(writer, value.filterTabs)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FilterResponse").append(')')
    }
}
