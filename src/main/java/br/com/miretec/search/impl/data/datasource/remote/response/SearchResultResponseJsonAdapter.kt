/*
 * Converts JSON to and from SearchResultResponse. id and sections are both checked twice. An
 * explicit JSON null throws as soon as it is read. An absent key throws after the object closes.
 * baseImageUrl and header stay null when absent. The nested header goes through the Moshi-supplied
 * adapter for SearchResultHeaderResponse.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class SearchResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "header", "sections")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * A separate String delegate is kept for each field, so the property name each one is created
     * with matches its field.
     */
    private val baseImageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseImageUrl")
    private val headerAdapter: JsonAdapter<SearchResultHeaderResponse> = moshi.adapter(SearchResultHeaderResponse::class.java, emptySet(), "header")
    /**
     * With element type Any, Moshi decodes each section as plain JSON values: maps, lists,
     * strings, numbers or booleans.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sections")
    override fun fromJson(reader: JsonReader): SearchResultResponse {
        var id: String? = null
        var baseImageUrl: String? = null
        var header: SearchResultHeaderResponse? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws a JsonDataException naming "id"; silently accepting it
                // would break the non-null id field.
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> baseImageUrl = this.baseImageUrlAdapter.fromJson(reader)
                2 -> header = this.headerAdapter.fromJson(reader)
                // An empty array is accepted; only null is rejected.
                3 -> sections = this.sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave the locals null. For example, {"sections":[]} has no id,
        // so missingProperty("id") throws here.
        return SearchResultResponse(id ?: throw Util.missingProperty("id", "id", reader), baseImageUrl, header, sections ?: throw Util.missingProperty("sections", "sections", reader))
    }

    override fun toJson(writer: JsonWriter, response: SearchResultResponse?) {
        // Null values are refused; callers needing null output must use nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, response!!.id)
        writer.name("baseImageUrl")
        this.baseImageUrlAdapter.toJson(writer, response.baseImageUrl)
        writer.name("header")
        this.headerAdapter.toJson(writer, response.header)
        writer.name("sections")
        this.sectionsAdapter.toJson(writer, response.sections)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 for the prefix plus 20 for "SearchResultResponse" plus 1 gives 42.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("SearchResultResponse").append(')')
        return sb.toString()
    }
}
