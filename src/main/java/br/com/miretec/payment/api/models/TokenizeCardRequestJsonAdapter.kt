/*
 * Converts TokenizeCardRequest to and from a JSON object with the keys acquirers, buyer and card.
 * fromJson reads the keys in any order into nullable locals and builds the request only after the
 * object closes. A key given as JSON null fails at once with unexpectedNull, while an absent key
 * fails with missingProperty. toJson writes the three keys in a fixed order and rejects a null
 * request.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizeCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizeCardRequest>() {
    /**
     * The position of each name here is the branch number in the when inside fromJson, so
     * reordering these names without the branches would swap fields.
     */
    private val options = JsonReader.Options.of(
        "acquirers",
        "buyer",
        "card"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "acquirers")

    private val buyerRequestAdapter: JsonAdapter<BuyerRequest> =
        moshi.adapter(BuyerRequest::class.java, emptySet(), "buyer")

    override fun fromJson(reader: JsonReader): TokenizeCardRequest {
        var acquirers: String? = null

        var buyer: BuyerRequest? = null

        var card: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and -1 means the name matched none of
            // the options.
            when (reader.selectName(options)) {
                0 -> acquirers = this.stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "acquirers",
                    "acquirers", reader
                )

                1 -> buyer = this.buyerRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buyer", "buyer", reader)

                2 -> card = this.stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "card", "card",
                    reader
                )

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both acquirers and card are absent the error
        // names acquirers.
        return TokenizeCardRequest(
            acquirers = acquirers ?: throw Util.missingProperty(
                "acquirers",
                "acquirers", reader
            ),
            buyer = buyer ?: throw Util.missingProperty("buyer", "buyer", reader),
            card = card ?: throw Util.missingProperty("card", "card", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        request: TokenizeCardRequest?
    ) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acquirers")
        this.stringAdapter.toJson(writer, request.acquirers)
        writer.name("buyer")
        this.buyerRequestAdapter.toJson(writer, request.buyer)
        writer.name("card")
        this.stringAdapter.toJson(writer, request.card)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(TokenizeCardRequest): 21 + 19 + 1
        // characters.
        val result = StringBuilder(41).append("GeneratedJsonAdapter(").append("TokenizeCardRequest").append(')')
        return result.toString()
    }
}
