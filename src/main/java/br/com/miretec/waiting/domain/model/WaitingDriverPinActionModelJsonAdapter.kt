/*
 * Maps WaitingDriverPinActionModel to and from a JSON object with seven keys. Each name is matched
 * to its index in options, and the value is read through one of three delegate adapters obtained
 * from Moshi. Only enabled is required: a missing or null enabled fails. The other six keys may be
 * absent or null and stay null in the model. Unknown keys are skipped, and writing names all seven
 * keys in a fixed order.
 */
package br.com.miretec.waiting.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WaitingDriverPinActionModelJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingDriverPinActionModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "blocklist",
        "imageUrl",
        "actionUrl",
        "title",
        "enabled",
        "content",
        "buttonTitle"
    )

    private val blocklistAdapter: JsonAdapter<WaitingDriverPinActionBlocklist> =
        moshi.adapter(WaitingDriverPinActionBlocklist::class.java, emptySet(), "blocklist")

    /**
     * One string adapter is shared by all five string fields: imageUrl, actionUrl, title, content
     * and buttonTitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Looked up by the primitive boolean type because enabled is a non-null Boolean in the model.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): WaitingDriverPinActionModel {
        var blocklist: WaitingDriverPinActionBlocklist? = null
        var imageUrl: String? = null
        var actionUrl: String? = null
        var title: String? = null
        // Boxed and nullable so that a missing key can be told apart from false.
        var enabled: Boolean? = null
        var content: String? = null
        var buttonTitle: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike enabled, a null or missing blocklist is accepted and left null.
                0 -> blocklist = blocklistAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> actionUrl = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("enabled", "enabled", reader)
                5 -> content = stringAdapter.fromJson(reader)
                6 -> buttonTitle = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return WaitingDriverPinActionModel(
            blocklist = blocklist,
            imageUrl = imageUrl,
            actionUrl = actionUrl,
            title = title,
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            content = content,
            buttonTitle = buttonTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: WaitingDriverPinActionModel?) {
        if (value_ == null) {
            // Null input is refused, so writing a null model requires wrapping with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocklist")
        blocklistAdapter.toJson(writer, value_.blocklist)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("actionUrl")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("enabled")
        // The non-null Boolean is passed directly, so enabled is always written as true or false.
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value_.buttonTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WaitingDriverPinActionModel").append(')')
    }
}
