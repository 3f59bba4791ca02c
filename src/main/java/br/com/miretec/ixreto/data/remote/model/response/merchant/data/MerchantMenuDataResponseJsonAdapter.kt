/*
 * Converts MerchantMenuDataResponse to and from JSON, mapping the keys "merchant" and
 * "merchantExtra" to its two properties. The constructor asks the given Moshi once for an adapter
 * for each nested type. fromJson and toJson then hand each key's value to that adapter. Reading
 * accepts missing and unknown keys, but writing needs a non-null value.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.MerchantMenuResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantMenuDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantMenuDataResponse>() {

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson: 0 fills merchant and 1 fills merchantExtra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant", "merchantExtra")

    private val merchantMenuResponseAdapter: JsonAdapter<MerchantMenuResponse?> = moshi
            .adapter(MerchantMenuResponse::class.java, emptySet(), "merchantMenuResponse")

    private val merchantExtraResponseAdapter: JsonAdapter<MerchantExtraResponse?> = moshi
            .adapter(MerchantExtraResponse::class.java, emptySet(), "merchantExtraResponse")

    override fun toString(): String {
        val sb = StringBuilder(46)
        return sb.append("GeneratedJsonAdapter(")
                .append("MerchantMenuDataResponse")
                .append(')')
                .toString()
    }

    /**
     * Fails if the next token does not start an object. Keys may arrive in any order. A repeated
     * key keeps its last value, and a missing key leaves that property null.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuDataResponse {
        reader.beginObject()

        var merchant: MerchantMenuResponse? = null

        var merchantExtra: MerchantExtraResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchant = merchantMenuResponseAdapter.fromJson(reader)

                1 -> merchantExtra = merchantExtraResponseAdapter.fromJson(reader)

                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value are skipped. For example, {"foo":1,"merchant":{...}} sets only
                    // merchant.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MerchantMenuDataResponse(merchant, merchantExtra)
    }

    override fun toJson(writer: JsonWriter, value: MerchantMenuDataResponse?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are always written in this order, even when the property is null.
        writer.name("merchant")
        merchantMenuResponseAdapter.toJson(writer, value.merchantMenuResponse)

        writer.name("merchantExtra")
        merchantExtraResponseAdapter.toJson(writer, value.merchantExtraResponse)

        writer.endObject()
    }
}
