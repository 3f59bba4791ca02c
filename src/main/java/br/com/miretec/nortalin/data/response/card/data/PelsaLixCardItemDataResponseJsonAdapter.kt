/*
 * Converts PelsaLixCardItemDataResponse to and from JSON. The nested highlightMessage object goes
 * to Moshi's adapter for PelsaLixHighlightMessageDataResponse, and one String adapter is reused
 * for id, description and action. fromJson scans keys in any order, storing each value in a
 * nullable local; after the closing brace it checks the four required fields and throws if one was
 * never seen. toJson writes the five keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

class PelsaLixCardItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelsaLixCardItemDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "highlightMessage",
            "description",
            "action",
            "contentDescription"
        )

    /**
     * One instance serves id, description and action, since all three are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val highlightMessageAdapter:
            JsonAdapter<PelsaLixHighlightMessageDataResponse> =
        moshi.adapter(
            PelsaLixHighlightMessageDataResponse::class.java,
            emptySet(),
            "highlightMessage"
        )

    /**
     * Kept separate because contentDescription is the one string that may be null and is never
     * null-checked when read.
     */
    private val contentDescriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): PelsaLixCardItemDataResponse {
        reader.beginObject()
        var id: String? = null
        var highlightMessage: PelsaLixHighlightMessageDataResponse? = null
        var description: String? = null
        var action: String? = null
        var contentDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once with the field name; the same pattern guards
                // highlightMessage, description and action.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> highlightMessage = highlightMessageAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "highlightMessage",
                        "highlightMessage",
                        reader
                    )
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                3 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "action",
                    "action",
                    reader
                )
                // No null check here: a missing or null contentDescription simply leaves the local
                // at null.
                4 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input {"id":"a","description":"d","action":"x"} lacks highlightMessage, so the
        // second missingProperty throws even though the other fields are valid.
        return PelsaLixCardItemDataResponse(
            id ?: throw missingProperty("id", "id", reader),
            highlightMessage ?: throw missingProperty(
                "highlightMessage",
                "highlightMessage",
                reader
            ),
            description ?: throw missingProperty("description", "description", reader),
            action ?: throw missingProperty("action", "action", reader),
            contentDescription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PelsaLixCardItemDataResponse?
    ) {
        // Rejecting null up front means the safe-call reads below never pass null for the required
        // fields.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response?.id)
        writer.name("highlightMessage")
        highlightMessageAdapter.toJson(writer, response?.highlightMessage)
        writer.name("description")
        stringAdapter.toJson(writer, response?.description)
        writer.name("action")
        stringAdapter.toJson(writer, response?.action)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, response?.contentDescription)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("PelsaLixCardItemDataResponse")
                .append(')')
        }
}
