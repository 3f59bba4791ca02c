/*
 * Reads and writes FilterTabResponse with Moshi. fromJson collects id and name through one shared
 * String adapter and filterGroups through a list adapter, then rejects the object if either
 * required string was absent. No parameter has a default, so the primary constructor is called
 * directly.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterTabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterTabResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "filterGroups")

    /**
     * Shared by id and name; although typed non-null, it can return null for a JSON null, which
     * the checks in fromJson cover.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    private val filterGroupsAdapter: JsonAdapter<List<FilterGroupResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupResponse::class.java), kotlin.collections.emptySet(), "filterGroups")

    override fun fromJson(reader: JsonReader): FilterTabResponse {
        var id: String? = null
        var name: String? = null
        var filterGroups: List<FilterGroupResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null throws at once through unexpectedNull, naming the key,
                    // instead of waiting for the missing-property check.
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    filterGroups = filterGroupsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object has been consumed, so an absent id or name is
        // reported as a missing property; id is checked first.
        val safeId = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        val safeName = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader)

        return FilterTabResponse(safeId, safeName, filterGroups)
    }

    override fun toJson(writer: JsonWriter, value: FilterTabResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes id, name and filterGroups in that order, passing a possibly null filterGroups to
        // its adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("filterGroups")
        filterGroupsAdapter.toJson(writer, value.filterGroups)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FilterTabResponse").append(')')
    }
}
