/*
 * Converts CheckoutQrCodeContentInfoResponse to and from JSON with Moshi, handing each of the keys
 * moneyRequest, summary and content to an adapter for its own type, which is looked up once in the
 * constructor. fromJson reads keys in any order into locals and builds the response only after the
 * object closes; toJson always writes all three keys in that fixed order. moneyRequest is
 * required, while summary and content may be missing.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CheckoutQrCodeContentInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutQrCodeContentInfoResponse>() {
    /**
     * The string order sets the indexes selectName returns: 0 is moneyRequest, 1 summary, 2
     * content, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moneyRequest", "summary", "content")
    private val moneyRequestAdapter: JsonAdapter<CheckoutQrCodeMoneyRequestResponse> = moshi.adapter(
        CheckoutQrCodeMoneyRequestResponse::class.java, emptySet(), "moneyRequest")
    private val summaryAdapter: JsonAdapter<CheckoutQrSummaryResponse?> = moshi.adapter(CheckoutQrSummaryResponse::class.java,
        emptySet(), "summary")
    private val contentAdapter: JsonAdapter<CheckoutQrCodeContentResponse?> = moshi.adapter(CheckoutQrCodeContentResponse::class.java,
        emptySet(), "content")

    override fun fromJson(reader: JsonReader): CheckoutQrCodeContentInfoResponse {
        var moneyRequest: CheckoutQrCodeMoneyRequestResponse? = null
        var summary: CheckoutQrSummaryResponse? = null
        var content: CheckoutQrCodeContentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options give -1, and both name and value are skipped, so extra
                    // server fields are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull; an absent key is caught
                    // only after endObject by missingProperty. A repeated key overwrites the
                    // earlier value.
                    moneyRequest = moneyRequestAdapter.fromJson(reader) ?:
                            throw unexpectedNull("moneyRequest", "moneyRequest", reader)
                }
                1 -> {
                    // No null check on summary or content, so a null from their adapters or a
                    // missing key both pass null to the constructor.
                    summary = summaryAdapter.fromJson(reader)
                }
                2 -> {
                    content = contentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CheckoutQrCodeContentInfoResponse(
            moneyRequest = moneyRequest ?: throw missingProperty("moneyRequest", "moneyRequest", reader),
            summary = summary,
            content = content)
    }

    override fun toJson(writer: JsonWriter, response: CheckoutQrCodeContentInfoResponse?) {
        if (response == null) {
            // Null input is rejected here, so a caller must use this adapter through nullSafe() to
            // write a null response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moneyRequest")
        moneyRequestAdapter.toJson(writer, response.moneyRequest)
        writer.name("summary")
        summaryAdapter.toJson(writer, response.summary)
        writer.name("content")
        contentAdapter.toJson(writer, response.content)
        writer.endObject()
    }

    /**
     * Capacity 55 is the 21 characters of "GeneratedJsonAdapter(" plus the 33-character class name
     * plus ")".
     */
    override fun toString() = StringBuilder(55)
        .append("GeneratedJsonAdapter(").append("CheckoutQrCodeContentInfoResponse").append(')')
        .toString()
}
