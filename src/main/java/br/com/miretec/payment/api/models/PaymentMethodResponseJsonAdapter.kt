/*
 * Reads and writes PaymentMethodResponse as a JSON object of twelve keys. fromJson walks the keys
 * once and stores each value in a local. id, name, type, method and liability must be present and
 * non-null, while the other seven accept null or absence and then stay null. Nested values go to
 * adapters fetched from Moshi at construction, so their own rules apply inside those values.
 * toJson emits all twelve keys in the order of the options list and under the same snake_case
 * names, so fromJson can read its output back.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodResponse>() {
    /**
     * Indices run from 0 for id to 11 for allowed_combination in this order. The entries are the
     * JSON names (digital_wallet, not digitalWallet), and reordering them would misroute the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "type", "method", "liability", "brand", "digital_wallet", "required_cvv",
            "additional_data", "token_configuration", "accept_change", "allowed_combination")

    /**
     * Shared by id, name and liability.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<PaymentMethodType> = moshi.adapter<PaymentMethodType>(PaymentMethodType::class.java, emptySet(), "type")

    private val methodAdapter: JsonAdapter<PaymentMethodMethod> = moshi.adapter<PaymentMethodMethod>(PaymentMethodMethod::class.java, emptySet(), "method")

    private val brandAdapter: JsonAdapter<PaymentMethodBrandResponse> = moshi.adapter<PaymentMethodBrandResponse>(PaymentMethodBrandResponse::class.java, emptySet(), "brand")

    private val digitalWalletAdapter: JsonAdapter<PaymentDigitalWalletResponse> = moshi.adapter<PaymentDigitalWalletResponse>(PaymentDigitalWalletResponse::class.java, emptySet(), "digitalWallet")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean so that the adapter can yield null.
     * It serves required_cvv, accept_change and allowed_combination.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "requiredCvv")

    private val additionalDataAdapter: JsonAdapter<PaymentAdditionalOptionsResponse> = moshi.adapter<PaymentAdditionalOptionsResponse>(PaymentAdditionalOptionsResponse::class.java, emptySet(), "additionalData")

    private val tokenConfigurationAdapter: JsonAdapter<TokenConfigurationResponse> = moshi.adapter<TokenConfigurationResponse>(TokenConfigurationResponse::class.java, emptySet(), "tokenConfiguration")

    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        var id: String? = null
        var name: String? = null
        var type: PaymentMethodType? = null
        var method: PaymentMethodMethod? = null
        var liability: String? = null
        var brand: PaymentMethodBrandResponse? = null
        var digitalWallet: PaymentDigitalWalletResponse? = null
        var requiredCvv: Boolean? = null
        var additionalData: PaymentAdditionalOptionsResponse? = null
        var tokenConfiguration: TokenConfigurationResponse? = null
        var acceptChange: Boolean? = null
        var allowedCombination: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required fields reject an explicit null immediately; a missing key is only
                    // detected after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                3 -> {
                    method = methodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
                            reader)
                }
                4 -> {
                    liability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liability", "liability",
                            reader)
                }
                // From here on the fields are optional, so a null from the delegate adapter is
                // stored as it is, with no error.
                5 -> {
                    brand = brandAdapter.fromJson(reader)
                }
                6 -> {
                    digitalWallet = digitalWalletAdapter.fromJson(reader)
                }
                7 -> {
                    // For example, both "required_cvv": null and a missing required_cvv leave
                    // requiredCvv null.
                    requiredCvv = booleanAdapter.fromJson(reader)
                }
                8 -> {
                    additionalData = additionalDataAdapter.fromJson(reader)
                }
                9 -> {
                    tokenConfiguration = tokenConfigurationAdapter.fromJson(reader)
                }
                10 -> {
                    acceptChange = booleanAdapter.fromJson(reader)
                }
                11 -> {
                    allowedCombination = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched key, so both the name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before any missing required field is reported.
        reader.endObject()
        // Required properties are checked in argument order, so with id and method both missing,
        // the error names id. A key given twice keeps its last value.
        return PaymentMethodResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                method = method ?: throw Util.missingProperty("method", "method", reader),
                liability = liability ?: throw Util.missingProperty("liability", "liability", reader),
                brand = brand,
                digitalWallet = digitalWallet,
                requiredCvv = requiredCvv,
                additionalData = additionalData,
                tokenConfiguration = tokenConfiguration,
                acceptChange = acceptChange,
                allowedCombination = allowedCombination)
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodResponse?) {
        // A null response cannot be written directly; a caller that needs that wraps this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("method")
        methodAdapter.toJson(writer, value.method)
        writer.name("liability")
        stringAdapter.toJson(writer, value.liability)
        // Optional properties are passed to their adapters even when null, so how a null is
        // written is left to those adapters and the writer.
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("digital_wallet")
        digitalWalletAdapter.toJson(writer, value.digitalWallet)
        writer.name("required_cvv")
        booleanAdapter.toJson(writer, value.requiredCvv)
        writer.name("additional_data")
        additionalDataAdapter.toJson(writer, value.additionalData)
        writer.name("token_configuration")
        tokenConfigurationAdapter.toJson(writer, value.tokenConfiguration)
        writer.name("accept_change")
        booleanAdapter.toJson(writer, value.acceptChange)
        writer.name("allowed_combination")
        booleanAdapter.toJson(writer, value.allowedCombination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodResponse)"
}
