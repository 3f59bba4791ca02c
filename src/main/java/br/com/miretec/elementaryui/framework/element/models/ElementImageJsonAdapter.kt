/*
 * Reads and writes ElementImage as a JSON object with url, description and size keys. fromJson
 * keeps one local per field and fills them as names arrive, in any order. It checks url only after
 * the object ends, while description and size may be absent or null and then stay null. toJson
 * writes all three names in a fixed order and hands size to the adapter Moshi resolves for
 * ElementSize.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ElementImageJsonAdapter(moshi: Moshi) : JsonAdapter<ElementImage>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "description", "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableElementSizeAdapter: JsonAdapter<ElementSize?> =
        moshi.adapter(ElementSize::class.java, emptySet(), "size")

    /**
     * 34 is 21 prefix characters, 12 for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ElementImage").append(')')
    }

    override fun fromJson(reader: JsonReader): ElementImage {
        var url: String? = null
        var description: String? = null
        var size: ElementSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position in options (0 to 2), or -1 for a name outside the
            // table. Unknown keys are skipped along with their values rather than rejected.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableElementSizeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // url is checked only after the whole object is consumed, so an absent url is reported
        // when reading ends.
        reader.endObject()
        return ElementImage(
            url = url ?: throw missingProperty("url", "url", reader),
            description = description,
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, value: ElementImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("size")
        nullableElementSizeAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
