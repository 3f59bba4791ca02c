/*
 * Reads and writes ClassificationConfigurationResponse as JSON with Moshi, field by field, without
 * reflection. Names are looked up in a prebuilt options table whose positions match the when
 * branches in fromJson. Values are parsed by per-type adapters that are taken from the Moshi
 * instance once, at construction. id, description and contentDescription are required; label and
 * image may be missing or null.
 */
package br.com.miretec.catalogitem.impl.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClassificationConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassificationConfigurationResponse>() {

    /**
     * Order matters: selectName returns the index of the matched name, so index 0 is id and 4 is
     * image; reordering this list without changing the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "description", "label", "contentDescription", "image")

    /**
     * Reused for id, description and contentDescription.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val imageResponseAdapter: JsonAdapter<ImageResponse?> = moshi.adapter(ImageResponse::class.java,
        emptySet(), "image"
    )

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ClassificationConfigurationResponse").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ClassificationConfigurationResponse {
        reader.beginObject()
        // Each field starts as null, so a key that never appears can be detected at the end and
        // reported as missing.
        var id: String? = null
        var description: String? = null
        var label: String? = null
        var contentDescription: String? = null
        var image: ImageResponse? = null
        // If a key appears twice in the object, the later value overwrites the earlier one,
        // because each branch just reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once with unexpectedNull; an
                // absent key is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentDescription", "contentDescription", reader)
                4 -> image = imageResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClassificationConfigurationResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            label = label,
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
                "contentDescription", reader),
            image = image
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ClassificationConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("image")
        imageResponseAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
