/*
 * Converts a JSON object with an optional "title" string to and from SearchResultHeaderResponse
 * through Moshi's string adapter. Keys other than "title" are skipped, and a missing title yields
 * null.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class SearchResultHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultHeaderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): SearchResultHeaderResponse {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "title" key overwrites the earlier value, so the last one wins.
                0 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultHeaderResponse(title)
    }

    override fun toJson(writer: JsonWriter, response: SearchResultHeaderResponse?) {
        // Null is rejected here; writing a nullable header requires wrapping this adapter with
        // nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response!!.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters of prefix plus 26 for "SearchResultHeaderResponse" plus 1 closing
        // parenthesis gives 48.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("SearchResultHeaderResponse").append(')')
        return sb.toString()
    }
}
