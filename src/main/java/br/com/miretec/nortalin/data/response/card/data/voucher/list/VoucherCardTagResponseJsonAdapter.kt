/*
 * Maps VoucherCardTagResponse to and from JSON with Moshi, and text is the only required key.
 * fromJson reads keys in any order into locals, ignores unknown ones and builds the tag once the
 * object closes. toJson emits all four keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class VoucherCardTagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherCardTagResponse>() {
    /**
     * The position of each name sets the index matched by the when branches below.
     */
    private val options = JsonReader.Options.of("text", "textColor", "backgroundColor", "iconUrl")

    private val textAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    /**
     * Nullable adapter shared by textColor, backgroundColor and iconUrl, so a JSON null leaves
     * each of them null without error.
     */
    private val textColorAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "textColor")

    override fun fromJson(reader: JsonReader): VoucherCardTagResponse {
        var text: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null text fails here with the reader's path, while an absent text fails later
                // at construction.
                0 -> text = textAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                1 -> textColor = textColorAdapter.fromJson(reader)
                2 -> backgroundColor = textColorAdapter.fromJson(reader)
                3 -> iconUrl = textColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, instead of raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherCardTagResponse(
            text = text ?: throw missingProperty("text", "text", reader),
            textColor = textColor,
            backgroundColor = backgroundColor,
            iconUrl = iconUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: VoucherCardTagResponse?) {
        // A null value is rejected, so callers must use nullSafe() to write nullable tags.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, response.text)
        writer.name("textColor")
        textColorAdapter.toJson(writer, response.textColor)
        writer.name("backgroundColor")
        textColorAdapter.toJson(writer, response.backgroundColor)
        writer.name("iconUrl")
        textColorAdapter.toJson(writer, response.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VoucherCardTagResponse").append(')')
    }
}
