/*
 * Reads and writes ContextResponse with Moshi, using one nullable String adapter for both of its
 * fields. Unknown names are skipped, and absent names stay null.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context",
            "catalogGroup")

    /**
     * Shared by context and catalogGroup, since both are String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "context")

    /**
     * Branches 0 and 1 follow the order of the names in options. If a name is repeated, its last
     * value is kept.
     */
    override fun fromJson(reader: JsonReader): ContextResponse {
        var context: String? = null
        var catalogGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> context = stringAdapter.fromJson(reader)
                1 -> catalogGroup = stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown name, both the name and its value are skipped so that reading
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContextResponse(
                context = context,
                catalogGroup = catalogGroup
        )
    }

    /**
     * Throws on a null value. Both names are always written, and any null values are handled by
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ContextResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value.context)
        writer.name("catalogGroup")
        stringAdapter.toJson(writer, value.catalogGroup)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is 21 for GeneratedJsonAdapter(, plus 15 for ContextResponse, plus 1 for the closing
        // parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ContextResponse")
            append(')')
        }
    }
}
