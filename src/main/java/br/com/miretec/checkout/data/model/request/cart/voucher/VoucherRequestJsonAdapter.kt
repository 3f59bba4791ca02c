/*
 * Converts VoucherRequest to and from a JSON object with the keys campaignId, code and token,
 * using one shared string adapter for all three values. Reading fills a local variable for each
 * known key, skips any other key with its value, and then builds the request. A key that is absent
 * leaves its field null. Writing always emits all three keys in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.cart.voucher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VoucherRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoucherRequest>() {

    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("campaignId",
        "code",
        "token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "campaignId")

    override fun fromJson(reader: JsonReader): VoucherRequest {
        var campaignId: String? = null
        var code: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> campaignId = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> token = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherRequest(
            campaignId = campaignId,
                code = code,
                token = token)
    }

    /**
     * A null request is rejected here rather than written, so callers that need nulls must wrap
     * the adapter.
     */
    override fun toJson(writer: JsonWriter, value_: VoucherRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("VoucherRequest")
        append(')')
    }
}
