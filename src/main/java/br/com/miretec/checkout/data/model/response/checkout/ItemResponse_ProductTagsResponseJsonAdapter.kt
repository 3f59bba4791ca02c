/*
 * Converts ItemResponse.ProductTagsResponse to and from a JSON object holding a "group" string and
 * a "tags" list of strings, using two child adapters taken from the Moshi instance. fromJson walks
 * the object's keys and matches each one by position in options. It hands each value to the
 * matching child adapter and keeps the last value seen per key, and only builds the object after
 * endObject. toJson writes the two keys in a fixed order. Both fields are required and non-null,
 * so any absent or null key stops parsing with an error.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ItemResponse_ProductTagsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemResponse.ProductTagsResponse>() {

    /**
     * The position of each name is what selectName returns, so 0 means "group" and 1 means "tags";
     * reordering these names requires changing the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "group",
        "tags"
    )

    private val groupAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "group"
    )

    private val tagsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "tags"
    )

    /**
     * The capacity of 54 is the exact length of the result: 21 characters of prefix, 32 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ItemResponse.ProductTagsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItemResponse.ProductTagsResponse {
        var group: String? = null
        var tags: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options; such a key must be passed
            // over by both skipName and skipValue, or the reader would stay on its value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, with a message naming the field
                    // and the reader's path, instead of being treated as an absent key.
                    group = groupAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "group",
                        "group",
                        reader
                    )
                }

                1 -> {
                    tags = tagsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tags",
                        "tags",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty turns into an
        // error; a repeated key keeps its later value, so {"group":"a","group":"b","tags":[]}
        // yields group "b".
        return ItemResponse.ProductTagsResponse(
            group = group ?: throw missingProperty(
                "group",
                "group",
                reader
            ),
            tags = tags ?: throw missingProperty(
                "tags",
                "tags",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: ItemResponse.ProductTagsResponse?) {
        // Null cannot be written directly; callers that need a JSON null go through nullSafe().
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
}
