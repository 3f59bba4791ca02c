/*
 * Maps DishClassificationResponse to and from a JSON object with the required string members
 * contentDescription, title and type. fromJson reads names in any order, skips unknown ones and
 * rejects explicit nulls immediately. Once the object closes, it rejects missing members. toJson
 * writes the members back in a fixed order and throws for a null value.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DishClassificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DishClassificationResponse>() {

    /**
     * The positions in this list, 0 contentDescription, 1 title and 2 type, are the values the
     * when branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "title",
        "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): DishClassificationResponse {
        reader.beginObject()
        var contentDescription: String? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"title": null}, throws before any later member is read.
                0 -> contentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription",
                                reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed so that the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so their order has to match the constructor's
        // parameter order. A swap would silently put the title into another field.
        return DishClassificationResponse(contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                title ?: throw Util.missingProperty("title", "title", reader), type ?: throw
                Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: DishClassificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DishClassificationResponse"})"
}
