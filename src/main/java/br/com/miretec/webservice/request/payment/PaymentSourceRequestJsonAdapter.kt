/*
 * Converts PaymentSourceRequest to and from JSON with Moshi, using one adapter per property, each
 * obtained once from the Moshi instance. Reading walks the object key by key and records in a
 * bitmask which optional properties appeared. If all of them appeared, it calls the primary
 * constructor directly; otherwise it calls a cached reflective constructor that fills the rest
 * with defaults. Writing emits every property in a fixed order, and source and amount are required
 * in both directions.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PaymentSourceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentSourceRequest>() {
    /**
     * Key order here defines the indexes selectName returns, so the when branches in fromJson must
     * keep the same order; for example "card" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source", "paymentMethod", "amount", "token", "cardToken", "card", "details", "additionalData"
    )
    /**
     * The third argument is the property name that Moshi uses only in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    private val nullablePaymentMethodSourceRequestAdapter: JsonAdapter<PaymentMethodSourceRequest?> =
        moshi.adapter(PaymentMethodSourceRequest::class.java, emptySet(), "paymentMethod")
    private val amountSourcePaymentRequestAdapter: JsonAdapter<AmountSourcePaymentRequest> =
        moshi.adapter(AmountSourcePaymentRequest::class.java, emptySet(), "amount")
    private val nullablePaymentTokenAdapter: JsonAdapter<PaymentToken?> =
        moshi.adapter(PaymentToken::class.java, emptySet(), "token")
    private val nullablePaymentCardTokenAdapter: JsonAdapter<PaymentCardToken?> =
        moshi.adapter(PaymentCardToken::class.java, emptySet(), "cardToken")
    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
        moshi.adapter(PaymentCard::class.java, emptySet(), "card")
    private val nullablePaymentOfflineDetailsAdapter: JsonAdapter<PaymentOfflineDetails?> =
        moshi.adapter(PaymentOfflineDetails::class.java, emptySet(), "details")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additionalData")

    @Volatile
    private var constructorRef: Constructor<PaymentSourceRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentSourceRequest {
        var source: String? = null
        var paymentMethod: PaymentMethodSourceRequest? = null
        var amount: AmountSourcePaymentRequest? = null
        var token: PaymentToken? = null
        var cardToken: PaymentCardToken? = null
        var card: PaymentCard? = null
        var details: PaymentOfflineDetails? = null

        var additionalData_var: Map<String, String>? = null
        // Each optional property owns one bit, from token at bit 3 through additionalData at bit
        // 7, and reading its key clears that bit, so a set bit means the key never appeared; bits
        // 0 to 2 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values, and a key that appears twice
            // keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    source = stringAdapter.fromJson(reader)
                    // A JSON null for source fails here, while the reader still points at the
                    // offending value.
                    source ?: throw Util.unexpectedNull("source", "source", reader)
                }
                // paymentMethod has no bit and no null check, so an absent key and an explicit
                // null both leave it null.
                1 -> paymentMethod = nullablePaymentMethodSourceRequestAdapter.fromJson(reader)
                2 -> {
                    amount = amountSourcePaymentRequestAdapter.fromJson(reader)
                    amount ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                3 -> {
                    token = nullablePaymentTokenAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present and replaces any default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cardToken = nullablePaymentCardTokenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    card = nullablePaymentCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    details = nullablePaymentOfflineDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    additionalData_var = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffff07 only when bits 3 to 7 are all cleared. For example, if "card"
        // is absent, bit 5 stays set, the mask is 0xffffff27 and the reflective path runs.
        if (mask0 == 0xffffff07.toInt()) {
            return PaymentSourceRequest(
                source = source
                    ?: throw Util.missingProperty("source", "source", reader),
                paymentMethod = paymentMethod,
                amount = amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
                token = token,
                cardToken = cardToken,
                card = card,
                details = details,
                additionalData = additionalData_var
            )
        }
        var localConstructorRef = this.constructorRef
        @Suppress("UNCHECKED_CAST")
        if (localConstructorRef == null) {
            // This is Kotlin's synthetic defaults constructor: the eight properties, then an int
            // mask, then a marker parameter.
            localConstructorRef =
                    PaymentSourceRequest::class.java.getDeclaredConstructor(String::class.java,
                            PaymentMethodSourceRequest::class.java, AmountSourcePaymentRequest::class.java,
                            PaymentToken::class.java, PaymentCardToken::class.java, PaymentCard::class.java,
                            PaymentOfflineDetails::class.java, Map::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // The mask tells the constructor which parameters take their declared defaults, and the
        // trailing null fills the marker slot. Required fields are checked again here because a
        // missing source or amount can also reach this path.
        val result = localConstructorRef!!.newInstance(
                source ?: throw Util.missingProperty("source", "source", reader),
                paymentMethod,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                token,
                cardToken,
                card,
                details,
                additionalData_var,
                mask0,
                null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: PaymentSourceRequest?) {
        if (value == null) {
            // Null roots are refused; callers wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time, in this order.
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("paymentMethod")
        nullablePaymentMethodSourceRequestAdapter.toJson(writer, value.paymentMethod)
        writer.name("amount")
        amountSourcePaymentRequestAdapter.toJson(writer, value.amount)
        writer.name("token")
        nullablePaymentTokenAdapter.toJson(writer, value.token)
        writer.name("cardToken")
        nullablePaymentCardTokenAdapter.toJson(writer, value.cardToken)
        writer.name("card")
        nullablePaymentCardAdapter.toJson(writer, value.card)
        writer.name("details")
        nullablePaymentOfflineDetailsAdapter.toJson(writer, value.details)
        writer.name("additionalData")
        nullableMapOfStringStringAdapter.toJson(writer, value.additionalData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentSourceRequest)"
}
