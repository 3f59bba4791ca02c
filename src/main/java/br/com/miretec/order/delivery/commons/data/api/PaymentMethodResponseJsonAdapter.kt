/*
 * Converts a PaymentMethodResponse to and from a JSON object by handing each of its fourteen
 * properties to a nested adapter that the constructor gets from the supplied Moshi instance.
 * Reading matches each incoming key against a fixed list of names and stores the value in a local
 * slot. The response is built only after the object is closed, so required fields are checked once
 * every key has been seen. Writing emits the same names in the same order. The position of each
 * name in options must stay in step with the branch numbers in fromJson.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PaymentMethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodResponse>() {
    /**
     * selectName returns a name's position in this list, so the order here sets the branch numbers
     * in fromJson; for example "amount" sits at index 4 and lands in branch 4. A new key must be
     * appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "method", "type", "brand", 
        "amount", "cash", "digitalWallet", "mealVoucher", "foodVoucher", 
        "credit", "debit", "transactions", "qrCode", "pix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val paymentMethodDetailResponseAdapter: JsonAdapter<PaymentMethodDetailResponse> = 
        moshi.adapter(PaymentMethodDetailResponse::class.java, emptySet(), "method")

    private val paymentMethodTypeResponseAdapter: JsonAdapter<PaymentMethodTypeResponse> = 
        moshi.adapter(PaymentMethodTypeResponse::class.java, emptySet(), "type")

    /**
     * Adapters declared with a nullable type back the optional fields: fromJson keeps whatever
     * they return, null included. A null result from a non-null adapter is rejected.
     */
    private val nullablePaymentMethodBrandResponseAdapter: JsonAdapter<PaymentMethodBrandResponse?> = 
        moshi.adapter(PaymentMethodBrandResponse::class.java, emptySet(), "brand")

    private val paymentAmountResponseAdapter: JsonAdapter<PaymentAmountResponse> = 
        moshi.adapter(PaymentAmountResponse::class.java, emptySet(), "amount")

    private val nullableCashResponseAdapter: JsonAdapter<CashResponse?> = 
        moshi.adapter(CashResponse::class.java, emptySet(), "cash")

    private val nullableDigitalWalletResponseAdapter: JsonAdapter<DigitalWalletResponse?> = 
        moshi.adapter(DigitalWalletResponse::class.java, emptySet(), "digitalWallet")

    private val nullableMealVoucherResponseAdapter: JsonAdapter<MealVoucherResponse?> = 
        moshi.adapter(MealVoucherResponse::class.java, emptySet(), "mealVoucher")

    private val nullableFoodVoucherResponseAdapter: JsonAdapter<FoodVoucherResponse?> = 
        moshi.adapter(FoodVoucherResponse::class.java, emptySet(), "foodVoucher")

    private val nullablePaymentCreditResponseAdapter: JsonAdapter<PaymentCreditResponse?> = 
        moshi.adapter(PaymentCreditResponse::class.java, emptySet(), "credit")

    private val nullablePaymentDebitResponseAdapter: JsonAdapter<PaymentDebitResponse?> = 
        moshi.adapter(PaymentDebitResponse::class.java, emptySet(), "debit")

    /**
     * Built from a parameterized List type so that Moshi resolves an adapter for the
     * PaymentTransactionResponse elements rather than for a raw list.
     */
    private val listOfPaymentTransactionResponseAdapter: JsonAdapter<List<PaymentTransactionResponse>> = 
        moshi.adapter(Types.newParameterizedType(List::class.java,
        PaymentTransactionResponse::class.java), emptySet(), "transactions")

    private val nullableQrCodeResponseAdapter: JsonAdapter<QrCodeResponse?> = 
        moshi.adapter(QrCodeResponse::class.java, emptySet(), "qrCode")

    private val nullablePixResponseAdapter: JsonAdapter<PixResponse?> = 
        moshi.adapter(PixResponse::class.java, emptySet(), "pix")

    /**
     * The capacity 43 is exactly the length of the result: 21 characters of prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentMethodResponse").append(')')
    }

    /**
     * Every slot starts as null, so for an optional field a key that never appears and a key whose
     * value is JSON null end the same way. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        var id: String? = null
        var method: PaymentMethodDetailResponse? = null
        var type: PaymentMethodTypeResponse? = null
        var brand: PaymentMethodBrandResponse? = null
        var amount: PaymentAmountResponse? = null
        var cash: CashResponse? = null
        var digitalWallet: DigitalWalletResponse? = null
        var mealVoucher: MealVoucherResponse? = null
        var foodVoucher: FoodVoucherResponse? = null
        var credit: PaymentCreditResponse? = null
        var debit: PaymentDebitResponse? = null
        var transactions: List<PaymentTransactionResponse>? = null
        var qrCode: QrCodeResponse? = null
        var pix: PixResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given an explicit JSON null fails here at once, while the
                // reader is still at that value, rather than waiting for the object to close.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> method = paymentMethodDetailResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                2 -> type = paymentMethodTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> brand = nullablePaymentMethodBrandResponseAdapter.fromJson(reader)
                4 -> amount = paymentAmountResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                5 -> cash = nullableCashResponseAdapter.fromJson(reader)
                6 -> digitalWallet = nullableDigitalWalletResponseAdapter.fromJson(reader)
                7 -> mealVoucher = nullableMealVoucherResponseAdapter.fromJson(reader)
                8 -> foodVoucher = nullableFoodVoucherResponseAdapter.fromJson(reader)
                9 -> credit = nullablePaymentCreditResponseAdapter.fromJson(reader)
                10 -> debit = nullablePaymentDebitResponseAdapter.fromJson(reader)
                11 -> transactions = listOfPaymentTransactionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                12 -> qrCode = nullableQrCodeResponseAdapter.fromJson(reader)
                13 -> pix = nullablePixResponseAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // The object must be closed before the presence checks so that every key has had its
        // chance to fill its slot.
        reader.endObject()

        // Required fields still null here were absent from the JSON. Arguments are evaluated in
        // order, so the missing-property error names the first absent one among id, method, type,
        // amount and transactions.
        return PaymentMethodResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            brand = brand,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            cash = cash,
            digitalWallet = digitalWallet,
            mealVoucher = mealVoucher,
            foodVoucher = foodVoucher,
            credit = credit,
            debit = debit,
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
            qrCode = qrCode,
            pix = pix,
        )
    }

    /**
     * Writes all fourteen names in a fixed order whatever their values. Whether a name whose value
     * is null is kept depends on how the nested adapter and the writer handle nulls.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodResponse?) {
        if (value == null) {
            // This adapter cannot write a null response itself; callers must wrap it with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("method")
        paymentMethodDetailResponseAdapter.toJson(writer, value.method)
        writer.name("type")
        paymentMethodTypeResponseAdapter.toJson(writer, value.type)
        writer.name("brand")
        nullablePaymentMethodBrandResponseAdapter.toJson(writer, value.brand)
        writer.name("amount")
        paymentAmountResponseAdapter.toJson(writer, value.amount)
        writer.name("cash")
        nullableCashResponseAdapter.toJson(writer, value.cash)
        writer.name("digitalWallet")
        nullableDigitalWalletResponseAdapter.toJson(writer, value.digitalWallet)
        writer.name("mealVoucher")
        nullableMealVoucherResponseAdapter.toJson(writer, value.mealVoucher)
        writer.name("foodVoucher")
        nullableFoodVoucherResponseAdapter.toJson(writer, value.foodVoucher)
        writer.name("credit")
        nullablePaymentCreditResponseAdapter.toJson(writer, value.credit)
        writer.name("debit")
        nullablePaymentDebitResponseAdapter.toJson(writer, value.debit)
        writer.name("transactions")
        listOfPaymentTransactionResponseAdapter.toJson(writer, value.transactions)
        writer.name("qrCode")
        nullableQrCodeResponseAdapter.toJson(writer, value.qrCode)
        writer.name("pix")
        nullablePixResponseAdapter.toJson(writer, value.pix)
        writer.endObject()
    }
}
