/*
 * Converts a wallet request between JSON and the WalletRequest model, which has an optional
 * "amount" and a required "use_balance". Reading accepts the keys in any order, skips unknown ones
 * and builds the model after the object ends; only use_balance is checked for null or absence.
 * Writing emits both keys, amount first.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyPixCheckoutRequest_WalletRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutRequest.WalletRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "use_balance")

    /**
     * The boxed Long type gives a nullable adapter, so a JSON null for amount is accepted and no
     * null check follows in fromJson.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "useBalance")

    public override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("LegacyPixCheckoutRequest.WalletRequest").append(')')
        }

    public override
    fun fromJson(reader: JsonReader): LegacyPixCheckoutRequest.WalletRequest {
            var amount: Long? = null
            var useBalance: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // There is no error path here: an absent key and a JSON null both leave amount
                    // as null in the model.
                    0 -> amount = longAdapter.fromJson(reader)
                    1 -> useBalance = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("useBalance", "use_balance", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return LegacyPixCheckoutRequest.WalletRequest(
                    amount = amount,
                    useBalance = useBalance ?: throw Util.missingProperty("useBalance", "use_balance", reader)
                    )
        }

    public override fun toJson(writer: JsonWriter,
            value_: LegacyPixCheckoutRequest.WalletRequest?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("amount")
            longAdapter.toJson(writer, value_.amount)
            writer.name("use_balance")
            booleanAdapter.toJson(writer, value_.useBalance)
            writer.endObject()
        }
}
