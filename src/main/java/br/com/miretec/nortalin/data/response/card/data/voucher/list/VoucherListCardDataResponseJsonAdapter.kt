/*
 * Reads and writes VoucherListCardDataResponse as a JSON object with the keys header,
 * contentDescription, emptyVoucher and contents. Each property has its own delegate adapter,
 * fetched from the Moshi instance at construction. fromJson gathers values into locals while it
 * scans the keys and checks the required ones once the object closes. It skips unknown keys, and
 * toJson writes all four keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import br.com.miretec.nortalin.data.response.card.data.CardHeaderDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class VoucherListCardDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherListCardDataResponse>() {

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("VoucherListCardDataResponse").append(')')
    }

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "contentDescription",
            "emptyVoucher", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse> =
            moshi.adapter<CardHeaderDataResponse>(CardHeaderDataResponse::class.java, emptySet(),
            "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "contentDescription")

    private val emptyVoucherAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "emptyVoucher")

    /**
     * The elements are typed Any, so Moshi's standard object adapter decodes each one into maps,
     * lists, strings, doubles or booleans rather than into a specific class.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "contents")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VoucherListCardDataResponse {
        // The locals start as null so that, after the loop, a required key that never appeared can
        // be told apart from one that was read; a repeated key overwrites the earlier value.
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var emptyVoucher: Any? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for header fails here, while a header that is absent
                    // fails later, in the constructor call.
                    header =
                            headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
                                    "header", reader)
                }
                1 -> {
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                }
                2 -> {
                    emptyVoucher = emptyVoucherAdapter.fromJson(reader)
                }
                3 -> {
                    contents =
                            contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                                    "contents", reader)
                }
                -1 -> {
                    // An unmatched key has its name and value skipped together, so extra fields
                    // are ignored and the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked only after endObject, so a missing header or contents
        // throws missingProperty, while a missing emptyVoucher or contentDescription stays null.
        return VoucherListCardDataResponse(
            header = header ?: throw Util.missingProperty("header", "header", reader),
            contentDescription = contentDescription,
            emptyVoucher = emptyVoucher,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VoucherListCardDataResponse?) {
        if (value == null) {
            // Only a null top-level value is rejected; a null contentDescription or emptyVoucher
            // is still passed to its adapter under its key.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("emptyVoucher")
        emptyVoucherAdapter.toJson(writer, value.emptyVoucher)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
