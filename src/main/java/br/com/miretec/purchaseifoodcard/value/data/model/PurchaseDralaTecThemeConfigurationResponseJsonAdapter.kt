/*
 * Converts PurchaseDralaTecThemeConfigurationResponse to and from a JSON object with four string
 * fields through Moshi. Keys are matched by index against a fixed options list, and one String
 * adapter handles every field. Reading skips unknown keys and throws when a known key is null or
 * absent. Writing emits all four keys in a fixed order.
 */
package br.com.miretec.purchaseifoodcard.value.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseDralaTecThemeConfigurationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PurchaseDralaTecThemeConfigurationResponse>() {
    /**
     * The index order here (0 name, 1 image, 2 thumb, 3 accessibility) must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image",
            "thumb", "accessibility")

    /**
     * All four fields share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun toString(): String = "GeneratedJsonAdapter(PurchaseDralaTecThemeConfigurationResponse)"

    public override fun fromJson(reader: JsonReader): PurchaseDralaTecThemeConfigurationResponse {
        // These locals stay null until their key is read, and a repeated key overwrites the
        // earlier value.
        var name: String? = null
        var image: String? = null
        var thumb: String? = null
        var accessibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; such pairs are skipped, so extra
            // keys do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known key throws unexpectedNull at once.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                        reader)
                2 -> thumb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumb", "thumb",
                        reader)
                3 -> accessibility = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessibility", "accessibility", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty. For example,
        // {"name":"a","image":"b","thumb":"c"} fails on accessibility.
        return PurchaseDralaTecThemeConfigurationResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                thumb = thumb ?: throw Util.missingProperty("thumb", "thumb", reader),
                accessibility = accessibility ?: throw Util.missingProperty("accessibility", "accessibility", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseDralaTecThemeConfigurationResponse?) {
        // A null value is rejected here; null handling is left to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)
        writer.name("accessibility")
        stringAdapter.toJson(writer, value_.accessibility)
        writer.endObject()
    }
}
