/*
 * Maps PelsaLixHighlightMessageDataResponse to and from a four-key JSON object. Only text is
 * required; textColor, icon and backgroundColor share one nullable String adapter and stay null
 * when absent or null. fromJson fills locals while scanning keys and validates text after the
 * object closes, and toJson writes the keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

class PelsaLixHighlightMessageDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelsaLixHighlightMessageDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "textColor",
            "icon",
            "backgroundColor"
        )

    /**
     * Kept apart from stringAdapter so a null text can be rejected while the color and icon fields
     * accept null.
     */
    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "textColor")

    override fun fromJson(reader: JsonReader): PelsaLixHighlightMessageDataResponse {
        reader.beginObject()
        var text: String? = null
        var textColor: String? = null
        var icon: String? = null
        var backgroundColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null text throws here; an absent text throws later at
                // missingProperty.
                0 -> text = textAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                1 -> textColor = stringAdapter.fromJson(reader)
                2 -> icon = stringAdapter.fromJson(reader)
                3 -> backgroundColor = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Hi","icon":null} yields text "Hi" with textColor, icon and
        // backgroundColor all null.
        return PelsaLixHighlightMessageDataResponse(
            text ?: throw missingProperty("text", "text", reader),
            textColor,
            icon,
            backgroundColor
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PelsaLixHighlightMessageDataResponse?
    ) {
        // Null responses fail here; callers that need null output wrap this adapter with nullSafe.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, response?.text)
        writer.name("textColor")
        stringAdapter.toJson(writer, response?.textColor)
        writer.name("icon")
        stringAdapter.toJson(writer, response?.icon)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, response?.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(")
                .append("PelsaLixHighlightMessageDataResponse").append(')')
        }
}
