/*
 * Converts between JSON objects and LegacyPixCheckoutRequest.CardRequest values through Moshi,
 * mapping the keys amount, payment_method, card_data and card_token to the model's properties.
 * fromJson reads the object once, matches each key against the options table and hands the value
 * to a per-field adapter resolved from the Moshi instance at construction, then builds the model
 * after the object closes. amount and payment_method are required and may not be null, while
 * card_data and card_token may be absent or null.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

//THIS IS GENERATED CLASS
class LegacyPixCheckoutRequest_CardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyPixCheckoutRequest.CardRequest>() {
    /**
     * The position of each name here is the index selectName returns, 0 for amount through 3 for
     * card_token, so reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "amount",
            "payment_method",
            "card_data",
            "card_token"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "paymentMethod")

    private val cardDataRequestAdapter:
            JsonAdapter<LegacyPixCheckoutRequest.CardRequest.CardDataRequest> =
            moshi.adapter(LegacyPixCheckoutRequest.CardRequest.CardDataRequest::class.java,
            emptySet(), "cardData")

    /**
     * Resolves the same String type as stringAdapter but is used only for card_token, whose result
     * is accepted even when null, whereas stringAdapter's result for payment_method is
     * null-checked.
     */
    private val cardTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardToken")

    /**
     * The capacity of 58 is the exact output length: 21 characters for the prefix, 36 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.CardRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): LegacyPixCheckoutRequest.CardRequest {
            var amount: Long? = null
            var paymentMethod: String? = null
            var cardData: LegacyPixCheckoutRequest.CardRequest.CardDataRequest? =
                    null
            var cardToken: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated known key
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = this.longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming both the
                    // property and the JSON key, unlike the missing-key error raised after the
                    // loop.
                    if (amount == null) {
                        throw unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    paymentMethod = this.stringAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw unexpectedNull("paymentMethod", "payment_method", reader)
                    }
                }
                2 -> {
                    // No null check follows: card_data may be null or absent and then stays null
                    // in the model.
                    cardData = this.cardDataRequestAdapter.fromJson(reader)
                }
                3 -> {
                    cardToken = this.cardTokenAdapter.fromJson(reader)
                }
            }
        }
            reader.endObject()
            // Required fields are checked only after endObject, so an object such as
            // {"payment_method":"x"} fails here with missingProperty for amount rather than with
            // unexpectedNull.
            val inAmount = if (amount == null) {
                throw missingProperty("amount", "amount", reader)
            } else {
                amount.toLong()
            }
            val inPaymentMethod = paymentMethod ?: throw missingProperty("paymentMethod",
                    "payment_method", reader)
            return LegacyPixCheckoutRequest.CardRequest(
                    amount = inAmount,
                    paymentMethod = inPaymentMethod,
                    cardData = cardData,
                    cardToken = cardToken
            )
        }

    override fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.CardRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("amount")
            this.longAdapter.toJson(writer, value_.amount)
            writer.name("payment_method")
            this.stringAdapter.toJson(writer, value_.paymentMethod)
            // Nullable fields are also written; whether a null card_data or card_token keeps its
            // key depends on the writer's serializeNulls setting.
            writer.name("card_data")
            this.cardDataRequestAdapter.toJson(writer, value_.cardData)
            writer.name("card_token")
            this.cardTokenAdapter.toJson(writer, value_.cardToken)
            writer.endObject()
        }
}
