/*
 * Converts VoucherCardActionResponse to and from a two-key JSON object through Moshi. fromJson
 * collects title and action in any order and skips other keys. It throws when either value is null
 * or missing. toJson writes title, then action.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class VoucherCardActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherCardActionResponse>() {
    private val options = JsonReader.Options.of("title", "action")

    /**
     * One non-null string adapter serves both keys, since both are required strings; the "title"
     * argument only labels it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): VoucherCardActionResponse {
        var title: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                // Both branches throw on a JSON null, so an explicit null never reaches the
                // missing-property checks below.
                1 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unrecognised keys return -1 and are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"title":"Use"} the loop ends with action still null, so construction throws
        // missingProperty for action.
        return VoucherCardActionResponse(
            title = title ?: throw missingProperty("title", "title", reader),
            action = action ?: throw missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: VoucherCardActionResponse?) {
        if (response == null) {
            // Writing a null value is refused here, and nullSafe() is needed for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VoucherCardActionResponse").append(')')
    }
}
