package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that Moshi's code generation writes for [LegacyPixCheckoutRequest] (its nested parts have theirs):
 * the property names are the JSON names, as the class names none of its own.
 */
class LegacyPixCheckoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyPixCheckoutRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("compositionAmount", "wallet", "money", "card", "customer", "test")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "compositionAmount")

    private val walletRequestAdapter: JsonAdapter<LegacyPixCheckoutRequest.WalletRequest> =
        moshi.adapter(LegacyPixCheckoutRequest.WalletRequest::class.java, emptySet(), "wallet")

    private val moneyRequestAdapter: JsonAdapter<LegacyPixCheckoutRequest.MoneyRequest> =
        moshi.adapter(LegacyPixCheckoutRequest.MoneyRequest::class.java, emptySet(), "money")

    private val nullableCardRequestAdapter: JsonAdapter<LegacyPixCheckoutRequest.CardRequest?> =
        moshi.adapter(LegacyPixCheckoutRequest.CardRequest::class.java, emptySet(), "card")

    private val customerRequestAdapter: JsonAdapter<LegacyPixCheckoutRequest.CustomerRequest> =
        moshi.adapter(LegacyPixCheckoutRequest.CustomerRequest::class.java, emptySet(), "customer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "test")

    override fun toString(): String = "GeneratedJsonAdapter(LegacyPixCheckoutRequest)"

    override fun fromJson(reader: JsonReader): LegacyPixCheckoutRequest {
        var compositionAmount: Long? = null
        var wallet: LegacyPixCheckoutRequest.WalletRequest? = null
        var money: LegacyPixCheckoutRequest.MoneyRequest? = null
        var card: LegacyPixCheckoutRequest.CardRequest? = null
        var customer: LegacyPixCheckoutRequest.CustomerRequest? = null
        var test: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> compositionAmount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("compositionAmount", "compositionAmount", reader)
                1 -> wallet = walletRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallet", "wallet", reader)
                2 -> money = moneyRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                3 -> card = nullableCardRequestAdapter.fromJson(reader)
                4 -> customer = customerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "customer", reader)
                5 -> test = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test", "test", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyPixCheckoutRequest(
            compositionAmount = compositionAmount
                ?: throw Util.missingProperty("compositionAmount", "compositionAmount", reader),
            wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            card = card,
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
            test = test ?: throw Util.missingProperty("test", "test", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegacyPixCheckoutRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compositionAmount")
        longAdapter.toJson(writer, value_.compositionAmount)
        writer.name("wallet")
        walletRequestAdapter.toJson(writer, value_.wallet)
        writer.name("money")
        moneyRequestAdapter.toJson(writer, value_.money)
        writer.name("card")
        nullableCardRequestAdapter.toJson(writer, value_.card)
        writer.name("customer")
        customerRequestAdapter.toJson(writer, value_.customer)
        writer.name("test")
        booleanAdapter.toJson(writer, value_.test)
        writer.endObject()
    }
}
