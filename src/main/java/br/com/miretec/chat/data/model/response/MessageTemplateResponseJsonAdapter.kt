/*
 * Converts MessageTemplateResponse to and from JSON through Moshi's streaming reader and writer.
 * The constructor takes one delegate adapter per field type from the given Moshi instance, and
 * fromJson and toJson route each field through these delegates. Reading matches keys by index
 * against the options table, so the table order and the when branches must stay aligned. Every
 * field is nullable, so absent, null or unknown keys never fail parsing and simply leave null in
 * the result.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessageTemplateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageTemplateResponse>() {
    /**
     * Key order fixes the indices that selectName returns: title is 0 and buttons is 5, and host
     * is the JSON key that fills imageHost.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "items",
        "comment",
        "message",
        "host",
        "buttons",
    )

    /**
     * This one String adapter is shared by title, comment and message, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A parameterized List type is used so that the delegate decodes each element as
     * TemplateItemResponse rather than as an untyped value.
     */
    private val nullableListOfTemplateItemResponseAdapter: JsonAdapter<List<TemplateItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TemplateItemResponse::class.java,
            ),
            emptySet(),
            "items",
        )

    private val nullableTemplateImageResponseAdapter: JsonAdapter<TemplateImageResponse?> =
        moshi.adapter(TemplateImageResponse::class.java, emptySet(), "imageHost")

    private val nullableListOfTemplateButtonResponseAdapter:
        JsonAdapter<List<TemplateButtonResponse>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    TemplateButtonResponse::class.java,
                ),
                emptySet(),
                "buttons",
            )

    /**
     * The capacity of 45 is the exact length of the result: 21 characters of prefix, 23 for the
     * class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MessageTemplateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageTemplateResponse {
        var title: String? = null
        var items: List<TemplateItemResponse>? = null
        var comment: String? = null
        var message: String? = null
        var imageHost: TemplateImageResponse? = null
        var buttons: List<TemplateButtonResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any other key; a repeated
            // key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    items = nullableListOfTemplateItemResponseAdapter.fromJson(reader)
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    imageHost = nullableTemplateImageResponseAdapter.fromJson(reader)
                }
                5 -> {
                    buttons = nullableListOfTemplateButtonResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader ends up at
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return MessageTemplateResponse(
            title = title,
            items = items,
            comment = comment,
            message = message,
            imageHost = imageHost,
            buttons = buttons,
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageTemplateResponse?) {
        // A null top-level value is rejected, and callers who want null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written in a fixed order, and whether null values appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("items")
        nullableListOfTemplateItemResponseAdapter.toJson(writer, value.items)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("host")
        nullableTemplateImageResponseAdapter.toJson(writer, value.imageHost)
        writer.name("buttons")
        nullableListOfTemplateButtonResponseAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }
}
