/*
 * Moshi adapter that reads and writes `MerchantMenuSearchResponse` one field at a time. The
 * constructor gets a delegate adapter for each property from the given Moshi. `fromJson` matches
 * field names by their index in `options`, and `toJson` writes the four names in a fixed order.
 */
package br.com.miretec.merchant.menu.search.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantMenuSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantMenuSearchResponse>() {

    /**
     * The order sets the indexes that `fromJson` switches on: `id` 0, `baseImageUrl` 1, `header`
     * 2, `sections` 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "baseImageUrl",
        "header",
        "sections"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val baseImageUrlAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "baseImageUrl")

    /**
     * An `Any` adapter yields Moshi's plain values such as maps, lists, strings, doubles and
     * booleans.
     */
    private val headerAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "header")

    private val sectionsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter<List<Any>>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "sections"
        )

    override fun fromJson(reader: JsonReader): MerchantMenuSearchResponse {
        reader.beginObject()
        // A value still null after the loop means the field was missing or explicitly null.
        var id: String? = null
        var baseImageUrl: String? = null
        var header: Any? = null
        var sections: List<Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit `"id": null` fails here with `unexpectedNull`, while a missing `id`
                // fails after the loop with `missingProperty`.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                // Null is allowed here, and an explicit null gives the same result as a missing
                // field.
                1 -> baseImageUrl = baseImageUrlAdapter.fromJson(reader)
                2 -> header = headerAdapter.fromJson(reader)
                // If a name appears twice, the later value overwrites the earlier one.
                3 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sections",
                    "sections",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both required fields are checked only after `endObject`.
        return MerchantMenuSearchResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            baseImageUrl = baseImageUrl,
            header = header,
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantMenuSearchResponse?) {
        // Null values need the `nullSafe()` wrapper, because this adapter always writes an object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("baseImageUrl")
        // Whether the name of a null value is kept depends on the writer's `serializeNulls`
        // setting.
        baseImageUrlAdapter.toJson(writer, value.baseImageUrl)

        writer.name("header")
        headerAdapter.toJson(writer, value.header)

        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("MerchantMenuSearchResponse")
        .append(')')
        .toString()
}
