/*
 * Converts LoadingCardElementData to and from a JSON object with five keys. Of these, title,
 * description, icon and errorMessage are required and non-null, while button may be null or
 * absent. The String and ElementImage adapters are taken from Moshi once and shared across calls.
 * fromJson gathers values in locals while scanning keys in any order, then validates and
 * constructs the object after the closing brace. toJson writes the keys back in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoadingCardElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoadingCardElementData>() {
    /**
     * The indexes are title 0, description 1, icon 2, errorMessage 3 and button 4. The when
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description",
        "icon", "errorMessage", "button"
    )

    /**
     * This single non-null String adapter handles title, description and errorMessage.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val elementImageAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    private val buttonAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "button")

    /**
     * 44 = 21 for the prefix, 22 for "LoadingCardElementData" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoadingCardElementData").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoadingCardElementData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var icon: ElementImage? = null
        var errorMessage: String? = null
        var button: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required key throws right away with the reader's path. A
                    // repeated key keeps its last value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    icon = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                3 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                }
                // button uses the nullable adapter, so both null and a missing key yield null.
                4 -> button = buttonAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are consumed along with their values, which keeps the
                    // reader aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in the order title, description, icon, errorMessage.
        // Only the first absent key appears in the error.
        return LoadingCardElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader), icon = icon ?:
                    throw Util.missingProperty("icon", "icon", reader),
            errorMessage = errorMessage ?:
                    throw Util.missingProperty("errorMessage", "errorMessage", reader),
            button = button)
    }

    /**
     * Requires a non-null value. All five keys are written, with button passed to its nullable
     * adapter even when null.
     */
    public override fun toJson(writer: JsonWriter, value_: LoadingCardElementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        elementImageAdapter.toJson(writer, value_.icon)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
