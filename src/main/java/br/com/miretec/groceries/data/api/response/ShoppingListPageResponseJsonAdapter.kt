/*
 * Reads and writes ShoppingListPageResponse as a JSON object with three required keys: id,
 * baseImageUrl and sections. fromJson matches each name against a fixed table, decodes the value
 * with the matching adapter and holds it in a nullable local until the object closes. The instance
 * is built only then, so a null value fails on the spot, while an absent key fails after the whole
 * object is read. toJson writes the three keys in a fixed order.
 */
package br.com.miretec.groceries.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ShoppingListPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListPageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

    /**
     * Shared by id and baseImageUrl, since both are plain required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The elements are typed as Any, so Moshi's default handling yields maps, lists, strings,
     * doubles and booleans just as they appear in the JSON.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): ShoppingListPageResponse {
        var id: String? = null
        var baseImageUrl: String? = null
        var sections: List<Any>? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            // The branch indexes follow the order of the names in options, so reordering that list
            // means renumbering these branches.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
                2 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throws missingProperty for a key that never appeared; for example, an object
        // with only id and sections fails here on baseImageUrl.
        return ShoppingListPageResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                baseImageUrl = baseImageUrl
                        ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl", reader),
                sections = sections
                        ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    /**
     * A null argument throws rather than writing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, response: ShoppingListPageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("baseImageUrl")
        stringAdapter.toJson(writer, response.baseImageUrl)
        writer.name("sections")
        sectionsAdapter.toJson(writer, response.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShoppingListPageResponse)"
}
