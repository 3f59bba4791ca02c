/*
 * Reads and writes QuavoNorDecodedBrCodeResponse as a JSON object with snake_case keys. fromJson
 * collects each known key into a nullable local, then builds the response after the closing brace.
 * It fails on any absent required field, while merchant_category_code, merchant_city and
 * postal_code pass through as null when missing. toJson writes all eight keys in declaration
 * order.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuavoNorDecodedBrCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorDecodedBrCodeResponse>() {

    /**
     * Positions 0 to 7 here must line up with the case numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider",
        "payment_methods",
        "transaction_amount",
        "merchant_id",
        "merchant_category_code",
        "merchant_name",
        "merchant_city",
        "postal_code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "provider"
    )

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a plain
     * List::class.java would lose the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "paymentMethods"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "transactionAmount"
    )

    /**
     * Uses the same String type as stringAdapter but is declared nullable, so an explicit JSON
     * null yields null here instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "merchantCategoryCode"
    )


    override fun toString(): String {
        return "GeneratedJsonAdapter(QuavoNorDecodedBrCodeResponse)"
    }

    /**
     * Required and optional fields differ: required ones throw unexpectedNull on an explicit null
     * and missingProperty if absent, whereas optional ones accept both and end as null. For
     * example
     * {"provider":"p","payment_methods":[],"transaction_amount":0,"merchant_id":"m","merchant_name":"n"}
     * parses with the three optional fields null, and the empty payment_methods list is accepted.
     */
    override fun fromJson(reader: JsonReader): QuavoNorDecodedBrCodeResponse {
        reader.beginObject()

        var provider: String? = null
        var paymentMethods: List<String>? = null
        var transactionAmount: Long? = null
        var merchantId: String? = null
        var merchantCategoryCode: String? = null
        var merchantName: String? = null
        var merchantCity: String? = null
        var postalCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> provider = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("provider", "provider", reader)

                1 -> paymentMethods = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paymentMethods", "payment_methods", reader)

                2 -> transactionAmount = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("transactionAmount", "transaction_amount", reader)

                3 -> merchantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "merchantId",
                    "merchant_id",
                    reader
                )

                // A null here simply overwrites any earlier value for a repeated key.
                4 -> merchantCategoryCode = nullableStringAdapter.fromJson(reader)

                5 -> merchantName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "merchantName",
                    "merchant_name",
                    reader
                )

                6 -> merchantCity = nullableStringAdapter.fromJson(reader)

                7 -> postalCode = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unrecognised key gives -1; both name and value are consumed so the loop
                    // moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return QuavoNorDecodedBrCodeResponse(
            provider = provider ?: throw missingProperty("provider", "provider", reader),
            paymentMethods = paymentMethods ?: throw missingProperty(
                "paymentMethods",
                "payment_methods",
                reader
            ),
            transactionAmount = transactionAmount ?: throw missingProperty(
                "transactionAmount", "transaction_amount", reader
            ),
            merchantId = merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
            merchantCategoryCode = merchantCategoryCode,
            merchantName = merchantName ?: throw missingProperty(
                "merchantName", "merchant_name", reader
            ),
            merchantCity = merchantCity,
            postalCode = postalCode
        )
    }

    /**
     * A null response throws instead of writing JSON null; wrap with nullSafe() for nullable
     * writes.
     */
    override fun toJson(writer: JsonWriter, response: QuavoNorDecodedBrCodeResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, response.provider)
        writer.name("payment_methods")
        listOfStringAdapter.toJson(writer, response.paymentMethods)
        writer.name("transaction_amount")
        longAdapter.toJson(writer, response.transactionAmount)
        writer.name("merchant_id")
        stringAdapter.toJson(writer, response.merchantId)
        writer.name("merchant_category_code")
        // Null optional values are written as JSON null; whether the key is kept depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.merchantCategoryCode)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, response.merchantName)
        writer.name("merchant_city")
        nullableStringAdapter.toJson(writer, response.merchantCity)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, response.postalCode)
        writer.endObject()
    }

}
