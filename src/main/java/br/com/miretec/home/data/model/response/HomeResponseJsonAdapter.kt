/*
 * Converts HomeResponse to and from JSON with Moshi by hand, matching each known key to a field
 * through one options table and per-type delegate adapters. fromJson collects the four fields as
 * nullable locals, then checks that the required ones were present before building the object.
 * toJson writes the fields back in a fixed order.
 */
package br.com.miretec.home.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeResponse>() {
    /**
     * The positions here are the indices that selectName returns in fromJson, so reordering them
     * means reordering the when branches too.
     */
    private val options = JsonReader.Options.of(
        "id",
        "alias",
        "baseImageUrl",
        "sections",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "alias"
    )

    /**
     * Because the element type is Any, Moshi decodes each section into plain maps, lists, strings,
     * doubles or booleans rather than typed models.
     */
    private val listAdapter = moshi.adapter<List<Any>>(
        Types.newParameterizedType(
            MutableList::class.java,
            Any::class.java
        ),
        emptySet(),
        "sections"
    )

    override fun fromJson(reader: JsonReader): HomeResponse {
        var id: String? = null
        var alias: String? = null
        var baseImageUrl: String? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id, baseImageUrl or sections throws here, while alias
                // accepts null. A repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> alias = nullableStringAdapter.fromJson(reader)
                2 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
                3 -> sections = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty. For example,
        // {"id":"h1","sections":[],"x":1} skips x and then fails on the absent baseImageUrl.
        return HomeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            alias = alias,
            baseImageUrl = baseImageUrl ?: throw Util.missingProperty(
                "baseImageUrl",
                "baseImageUrl",
                reader
            ),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("baseImageUrl")
        stringAdapter.toJson(writer, value.baseImageUrl)
        writer.name("sections")
        listAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeResponse)"
    }
}
