/*
 * Converts TokenizeCardResponse to and from a JSON object whose four string values sit under
 * transaction, buyer-reference-id, marketplace and card. fromJson collects each value in a
 * nullable local as the keys arrive, in any order, and skips unknown keys. It constructs the
 * response only once the object is closed. A key given as JSON null fails at once with
 * unexpectedNull, while an absent key fails with missingProperty at construction. toJson writes
 * the keys back in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizeCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizeCardResponse>() {
    /**
     * The position of each name here must match the when branch numbers, so buyer-reference-id at
     * index 1 fills buyerReferenceId.
     */
    private val options = JsonReader.Options.of(
        "transaction",
        "buyer-reference-id",
        "marketplace",
        "card"
    )

    /**
     * One String adapter is reused for all four fields, since every value is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transaction")

    override fun fromJson(reader: JsonReader): TokenizeCardResponse {
        var transaction: String? = null

        var buyerReferenceId: String? = null

        var marketplace: String? = null

        var card: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transaction = this.stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "transaction",
                    "transaction", reader
                )

                // The error names both the property buyerReferenceId and the JSON key
                // buyer-reference-id, because the two differ here.
                1 -> buyerReferenceId = this.stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "buyerReferenceId",
                    "buyer-reference-id", reader
                )

                2 -> marketplace = this.stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "marketplace", "marketplace",
                    reader
                )

                3 -> card = this.stringAdapter.fromJson(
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
        // The checks run in argument order, so with both transaction and card absent the error
        // names transaction.
        return TokenizeCardResponse(
            transaction = transaction ?: throw Util.missingProperty(
                "transaction",
                "transaction", reader
            ),
            buyerReferenceId = buyerReferenceId ?: throw Util.missingProperty(
                "buyerReferenceId",
                "buyer-reference-id", reader
            ),
            marketplace = marketplace ?: throw Util.missingProperty(
                "marketplace",
                "marketplace", reader
            ),
            card = card ?: throw Util.missingProperty("card", "card", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: TokenizeCardResponse?
    ) {
        // A null response is rejected rather than written as JSON null, so a caller that needs
        // null output must wrap this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        this.stringAdapter.toJson(writer, response.transaction)
        writer.name("buyer-reference-id")
        this.stringAdapter.toJson(writer, response.buyerReferenceId)
        writer.name("marketplace")
        this.stringAdapter.toJson(writer, response.marketplace)
        writer.name("card")
        this.stringAdapter.toJson(writer, response.card)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of GeneratedJsonAdapter(TokenizeCardResponse): 21 + 20 + 1
        // characters.
        val result = StringBuilder(42).append("GeneratedJsonAdapter(").append("TokenizeCardResponse").append(')')
        return result.toString()
    }
}
