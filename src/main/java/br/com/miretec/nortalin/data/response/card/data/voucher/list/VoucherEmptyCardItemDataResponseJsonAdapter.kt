/*
 * Moshi adapter for VoucherEmptyCardItemDataResponse, mapping a six-key JSON object where only
 * contentDescription may be null or absent. fromJson selects each known key by its index in the
 * options table and sends five keys through one non-null string adapter and contentDescription
 * through a nullable one. It skips anything else. After the object closes, any required key still
 * unset raises missingProperty, and the first one in constructor-argument order is the one
 * reported. toJson writes the six keys back in the same fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class VoucherEmptyCardItemDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherEmptyCardItemDataResponse>() {
    /**
     * Index positions here must match the when branches 0 to 5 in fromJson.
     */
    private val options = JsonReader.Options.of("id", "action", "contentDescription", "style", "iconUrl", "title")

    /**
     * Shared by id, action, style, iconUrl and title; the "id" argument is only the name passed to
     * Moshi.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val contentDescriptionAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): VoucherEmptyCardItemDataResponse {
        var id: String? = null
        var action: String? = null
        var contentDescription: String? = null
        var style: String? = null
        var iconUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch rejects a JSON null at once, e.g. "style":null throws
                // unexpectedNull for style before later keys are read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                // Only this key goes through the nullable adapter, so a null here is kept as null.
                2 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                3 -> style = stringAdapter.fromJson(reader) ?: throw unexpectedNull("style", "style", reader)
                4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "iconUrl", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unmatched keys are skipped, name and value, keeping the reader aligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherEmptyCardItemDataResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            action = action ?: throw missingProperty("action", "action", reader),
            contentDescription = contentDescription,
            style = style ?: throw missingProperty("style", "style", reader),
            iconUrl = iconUrl ?: throw missingProperty("iconUrl", "iconUrl", reader),
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: VoucherEmptyCardItemDataResponse?) {
        // A null value is refused, and nullSafe() is the way to write nullable items.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, response.contentDescription)
        writer.name("style")
        stringAdapter.toJson(writer, response.style)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, response.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("VoucherEmptyCardItemDataResponse").append(')')
    }
}
