/*
 * Converts a JSON object with a string "group" and a string list "tags" to
 * CatalogItemQuickAddProductTagsResponse and back. Each value is handled by an adapter taken from
 * the Moshi instance passed to the constructor. fromJson matches names against a fixed options
 * table and collects values into nullable locals. It builds the response only after the object
 * closes, so key order in the input does not matter. Both keys are required and may not be null,
 * and toJson writes them in the order group, tags.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatalogItemQuickAddProductTagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemQuickAddProductTagsResponse>() {

    /**
     * Index order here sets the when branches in fromJson: 0 is group and 1 is tags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "tags")

    private val groupAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), KEY_GROUP)

    private val tagsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), KEY_TAGS)

    override fun fromJson(reader: JsonReader): CatalogItemQuickAddProductTagsResponse {
        var group: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(KEY_GROUP, KEY_GROUP, reader)
                1 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(KEY_TAGS, KEY_TAGS, reader)
                -1 -> {
                    // selectName leaves an unmatched name unread when it returns -1, so the name
                    // and then its whole value must be skipped. This lets unknown keys such as
                    // "extra": {…} pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalogItemQuickAddProductTagsResponse(
            group = group ?: throw Util.missingProperty(KEY_GROUP, KEY_GROUP, reader),
            tags = tags ?: throw Util.missingProperty(KEY_TAGS, KEY_TAGS, reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: CatalogItemQuickAddProductTagsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        groupAdapter.toJson(writer, response.group)
        writer.name("tags")
        tagsAdapter.toJson(writer, response.tags)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(60)
            .append("GeneratedJsonAdapter(")
            .append("CatalogItemQuickAddProductTagsResponse").append(')').toString()
    }

    companion object {
        private const val KEY_GROUP = "group"
        private const val KEY_TAGS = "tags"
    }
}
