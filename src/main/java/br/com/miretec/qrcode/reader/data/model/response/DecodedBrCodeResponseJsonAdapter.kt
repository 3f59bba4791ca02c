/*
 * Reads and writes DecodedBrCodeResponse as a flat JSON object with eight snake_case keys. Four
 * delegate adapters are fetched from Moshi once, at construction. One String adapter is shared by
 * all three non-null string fields. fromJson stores each key in a nullable local and checks the
 * required ones only once the object ends. toJson writes the keys in a fixed order, sending the
 * optional ones through the nullable adapter.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DecodedBrCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DecodedBrCodeResponse>() {
    /**
     * Each name's position is the index selectName returns, so the when branches 0 to 7 depend on
     * this order. A new key needs appending here plus a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "payment_methods",
            "transaction_amount", "merchant_id", "merchant_category_code", "merchant_name",
            "merchant_city", "postal_code")

    /**
     * Although it is requested under the name "provider", this adapter also reads and writes
     * merchant_id and merchant_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "provider")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "paymentMethods")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "transactionAmount")

    /**
     * Uses the same String type but is typed String?, so a JSON null comes back as null instead of
     * tripping unexpectedNull. It serves indices 4, 6 and 7.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "merchantCategoryCode")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DecodedBrCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DecodedBrCodeResponse {
        // Every local starts null, so a required field still null after the loop means its key
        // never appeared.
        var provider: String? = null
        var paymentMethods: List<String>? = null
        var transactionAmount: Long? = null
        var merchantId: String? = null
        var merchantCategoryCode: String? = null
        var merchantName: String? = null
        var merchantCity: String? = null
        var postalCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Required fields throw unexpectedNull on an explicit JSON null, while the optional
            // ones simply store it.
            when (reader.selectName(options)) {
                0 -> {
                    provider = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("provider", "provider", reader)
                }
                1 -> {
                    paymentMethods = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentMethods", "payment_methods", reader)
                }
                // The amount is kept as a boxed Long? so that an absent key can be told apart from
                // a real 0.
                2 -> {
                    transactionAmount = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transactionAmount", "transaction_amount",
                            reader)
                }
                3 -> {
                    merchantId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                }
                4 -> {
                    merchantCategoryCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    merchantName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                }
                6 -> {
                    merchantCity = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so the whole object is consumed first.
        // For example, a body lacking merchant_id fails here even when all other keys are valid.
        // Unset optional fields become null.
        return DecodedBrCodeResponse(
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
                    "payment_methods", reader),
            transactionAmount = transactionAmount ?: throw Util.missingProperty("transactionAmount",
                    "transaction_amount", reader),
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id",
                    reader),
            merchantCategoryCode = merchantCategoryCode,
            merchantName = merchantName ?: throw Util.missingProperty("merchantName",
                    "merchant_name", reader),
            merchantCity = merchantCity,
            postalCode = postalCode
        )
    }

    /**
     * Writes keys in the same order as options. Required fields go through the non-null adapters
     * and the optional ones through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value: DecodedBrCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("payment_methods")
        listOfStringAdapter.toJson(writer, value.paymentMethods)
        writer.name("transaction_amount")
        longAdapter.toJson(writer, value.transactionAmount)
        writer.name("merchant_id")
        stringAdapter.toJson(writer, value.merchantId)
        writer.name("merchant_category_code")
        nullableStringAdapter.toJson(writer, value.merchantCategoryCode)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_city")
        nullableStringAdapter.toJson(writer, value.merchantCity)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }
}
