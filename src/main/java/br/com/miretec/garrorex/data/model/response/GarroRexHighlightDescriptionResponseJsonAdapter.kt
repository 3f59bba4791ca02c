/*
 * Converts GarroRexHighlightDescriptionResponse to and from a JSON object with Moshi. fromJson
 * walks the object's keys and fills two nullable locals. It builds the class only after the object
 * closes, so key order in the input doesn't matter. toJson always writes both fields, title then
 * subtitle.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexHighlightDescriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexHighlightDescriptionResponse>() {

    /**
     * Lookup table for selectName: index 0 is title, 1 is subtitle, and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): GarroRexHighlightDescriptionResponse {
        var title: String? = null
        var subtitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails here at once, while a key that is
                // absent fails only after endObject, in the constructor call below.
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexHighlightDescriptionResponse(
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GarroRexHighlightDescriptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GarroRexHighlightDescriptionResponse)"
}
