/*
 * Turns a JSON object with "sources" and "contextInfo" into a PaymentSourcesResponse, and writes
 * one back as the same two-key object. Each key is handled by a delegate adapter built once from
 * the Moshi instance: a list adapter for the payment sources and a string-to-string map adapter
 * for the context data. This class only walks the object and routes each name to the matching
 * delegate.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for the PaymentSourcesResponse class.
 */
internal class PaymentSourcesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentSourcesResponse>() {

    /**
     * The indices here are what selectName returns, so 0 must stay "sources" and 1 must stay
     * "contextInfo" to match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("sources", "contextInfo")

    private val sourcesAdapter: JsonAdapter<List<PaymentSourcesResponse.PaymentSourceResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PaymentSourcesResponse.PaymentSourceResponse::class.java
            ), emptySet(), "sources"
        )

    private val contextInfoAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ), emptySet(), "contextInfo"
    )

    override fun fromJson(reader: JsonReader): PaymentSourcesResponse {
        reader.beginObject()
        var sources: List<PaymentSourcesResponse.PaymentSourceResponse>? = null
        var contextInfo: Map<String, String>? = null
        while (reader.hasNext()) {
            // Neither key is required: an absent key leaves its variable null and that null goes
            // into the constructor. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unrecognised name, so both the name and its
                    // value must be skipped to leave the reader on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sources = sourcesAdapter.fromJson(reader)
                }
                1 -> {
                    contextInfo = contextInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PaymentSourcesResponse(sources, contextInfo)
    }

    override fun toJson(writer: JsonWriter, paymentSourcesResponse: PaymentSourcesResponse?) {
        val nonNullPaymentSourcesResponse =
            paymentSourcesResponse ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sources")
        sourcesAdapter.toJson(writer, nonNullPaymentSourcesResponse.sources)
        writer.name("contextInfo")
        contextInfoAdapter.toJson(writer, nonNullPaymentSourcesResponse.contextInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentSourcesResponse)"
    }
}
