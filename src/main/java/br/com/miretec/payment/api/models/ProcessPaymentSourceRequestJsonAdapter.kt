/*
 * Reads and writes ProcessPaymentSourceRequest as a JSON object through Moshi, delegating each of
 * its eight properties to a nested adapter resolved once when this adapter is built. fromJson
 * gathers values into locals and clears a bit in mask0 for each of the five null-defaulted
 * properties it sees, from token through walletAccount. When all five were present it calls the
 * constructor directly. Otherwise it calls the default-arguments constructor, cached in
 * constructorRef, so the missing ones get their defaults. source and amount are required and
 * non-null, and toJson emits all eight keys in declaration order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see ProcessPaymentSourceRequest
 */
@Suppress("DEPRECATION")
class ProcessPaymentSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessPaymentSourceRequest>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "payment_method", "amount", "token", "card_token", "details", "additional_data", "wallet_account")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    private val nullablePaymentMethodSourceRequestAdapter: JsonAdapter<PaymentMethodSourceRequest?> = moshi.adapter(PaymentMethodSourceRequest::class.java, emptySet(), "paymentMethod")
    /**
     * This is a non-nullable type, so a JSON null for amount is rejected in fromJson, as is a JSON
     * null for source.
     */
    private val amountSourceProcessPaymentRequestAdapter: JsonAdapter<AmountSourceProcessPaymentRequest> = moshi.adapter(AmountSourceProcessPaymentRequest::class.java, emptySet(), "amount")
    private val nullableProcessPaymentTokenAdapter: JsonAdapter<ProcessPaymentToken?> = moshi.adapter(ProcessPaymentToken::class.java, emptySet(), "token")
    private val nullableProcessPaymentCardTokenAdapter: JsonAdapter<ProcessPaymentCardToken?> = moshi.adapter(ProcessPaymentCardToken::class.java, emptySet(), "cardToken")
    private val nullableProcessPaymentOfflineDetailsAdapter: JsonAdapter<ProcessPaymentOfflineDetails?> = moshi.adapter(ProcessPaymentOfflineDetails::class.java, emptySet(), "details")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additionalData")
    private val nullableWalletAccountProcessPaymentRequestAdapter: JsonAdapter<WalletAccountProcessPaymentRequest?> = moshi.adapter(WalletAccountProcessPaymentRequest::class.java, emptySet(), "walletAccount")

    @Volatile
    private var constructorRef: Constructor<ProcessPaymentSourceRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ProcessPaymentSourceRequest"})"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ProcessPaymentSourceRequest {
        var source: String? = null
        var paymentMethod: PaymentMethodSourceRequest? = null
        var amount: AmountSourceProcessPaymentRequest? = null
        var token: ProcessPaymentToken? = null
        var cardToken: ProcessPaymentCardToken? = null
        var details: ProcessPaymentOfflineDetails? = null
        var additionalData: Map<String, String>? = null
        var walletAccount: WalletAccountProcessPaymentRequest? = null
        // Bit i matches constructor parameter i. Bits 0 to 2 (source, paymentMethod, amount) are
        // never cleared because those parameters have no default. Any of bits 3 to 7 still set
        // asks the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    source = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source", "source", reader)
                }
                // paymentMethod leaves mask0 alone because it has no default, so an absent key
                // passes null, the same as an explicit JSON null.
                1 -> paymentMethod = nullablePaymentMethodSourceRequestAdapter.fromJson(reader)
                2 -> {
                    amount = amountSourceProcessPaymentRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                3 -> {
                    token = nullableProcessPaymentTokenAdapter.fromJson(reader)
                    // Clearing bit 3 marks token as present even when its JSON value is null; keys
                    // 4 to 7 clear bits 4 to 7 the same way.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cardToken = nullableProcessPaymentCardTokenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    details = nullableProcessPaymentOfflineDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    additionalData = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    walletAccount = nullableWalletAccountProcessPaymentRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 3 to 7 cleared. A body with only source, amount and token
        // gives 0xfffffff7, so the else branch runs and cardToken, details, additionalData and
        // walletAccount take their null defaults.
        if (mask0 == 0xffffff07.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProcessPaymentSourceRequest(
                    source = source ?: throw Util.missingProperty("source", "source", reader),
                    paymentMethod = paymentMethod,
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    token = token,
                    cardToken = cardToken,
                    details = details,
                    additionalData = additionalData,
                    walletAccount = walletAccount
            )
        } else {
            // The parameter types must match the data class in order, followed by the Int mask and
            // the marker type Kotlin appends to default-arguments constructors; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProcessPaymentSourceRequest> = this.constructorRef ?:
            ProcessPaymentSourceRequest::class.java.getDeclaredConstructor(String::class.java,
                    PaymentMethodSourceRequest::class.java, AmountSourceProcessPaymentRequest::class.java,
                    ProcessPaymentToken::class.java, ProcessPaymentCardToken::class.java,
                    ProcessPaymentOfflineDetails::class.java, Map::class.java,
                    WalletAccountProcessPaymentRequest::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing source or amount throws missingProperty before the constructor runs, and
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                    source ?: throw Util.missingProperty("source", "source", reader),
                    paymentMethod,
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    token,
                    cardToken,
                    details,
                    additionalData,
                    walletAccount,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is refused rather than written as a JSON null; wrapping the adapter with
     * nullSafe covers that case.
     */
    override fun toJson(writer: JsonWriter, value: ProcessPaymentSourceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)

        // Null nullable properties still go through their adapters, and the writer's
        // serializeNulls setting decides whether the key and the null are emitted.
        writer.name("payment_method")
        nullablePaymentMethodSourceRequestAdapter.toJson(writer, value.paymentMethod)

        writer.name("amount")
        amountSourceProcessPaymentRequestAdapter.toJson(writer, value.amount)

        writer.name("token")
        nullableProcessPaymentTokenAdapter.toJson(writer, value.token)

        writer.name("card_token")
        nullableProcessPaymentCardTokenAdapter.toJson(writer, value.cardToken)

        writer.name("details")
        nullableProcessPaymentOfflineDetailsAdapter.toJson(writer, value.details)

        writer.name("additional_data")
        nullableMapOfStringStringAdapter.toJson(writer, value.additionalData)

        writer.name("wallet_account")
        nullableWalletAccountProcessPaymentRequestAdapter.toJson(writer, value.walletAccount)

        writer.endObject()
    }
}
