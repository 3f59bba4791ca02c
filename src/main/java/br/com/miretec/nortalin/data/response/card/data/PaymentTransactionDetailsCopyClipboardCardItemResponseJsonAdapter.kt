/*
 * Converts PaymentTransactionDetailsCopyClipboardCardItemResponse to and from JSON through two
 * String adapters taken from the given Moshi instance. fromJson collects the six names into local
 * variables, skips unknown names, and builds the item after endObject. toJson writes the fields
 * back in options order. Five fields are required and throw when null or missing, while action may
 * be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTransactionDetailsCopyClipboardCardItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTransactionDetailsCopyClipboardCardItemResponse>() {

    /**
     * The index order here must match the numbered branches of fromJson; for example, "hint" is
     * index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "title",
        "description", "contentDescription", "hint")

    /**
     * Used for the five required strings; each branch turns a JSON null from it into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "action")

    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsCopyClipboardCardItemResponse {
        var id: String? = null
        var action: String? = null
        var title: String? = null
        var description: String? = null
        var contentDescription: String? = null
        var hint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps unknown fields, even nested
                    // objects, from breaking the loop.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                3 -> {
                    // A null description is rejected, but an empty string is kept as read.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                }
                5 -> {
                    hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint",
                        reader)
                }
                else -> {
                }
            }
        }
        // Required fields are checked only after the object ends, so the names may arrive in any
        // order.
        reader.endObject()
        // For JSON that holds id, title, description and contentDescription but no hint, this call
        // throws missingProperty for hint. Only action may be missing.
        return PaymentTransactionDetailsCopyClipboardCardItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            hint = hint ?: throw Util.missingProperty("hint", "hint", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: PaymentTransactionDetailsCopyClipboardCardItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        // action goes through the nullable adapter, so a null value is written or dropped
        // according to the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }

    /**
     * 76 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 54 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(76) {
            append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsCopyClipboardCardItemResponse").append(')')
        }
}
