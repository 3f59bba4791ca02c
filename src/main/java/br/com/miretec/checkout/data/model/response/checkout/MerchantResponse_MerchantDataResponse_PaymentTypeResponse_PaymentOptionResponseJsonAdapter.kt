/*
 * Converts a PaymentOptionResponse to and from a nine-key JSON object, using Moshi. Each key is
 * read into a nullable local variable. Only "debitSupported" and "change" clear bits in a mask, so
 * only they are treated as defaulted parameters. The mask decides whether the plain constructor or
 * a cached, reflectively found default-argument constructor builds the result. The nested
 * paymentType key uses the PaymentTypeResponse adapter, so payment types and options can nest
 * inside each other. toJson writes every key, including nulls, in the same order as options.
 */
package br.com.miretec.checkout.data.model.response.checkout

import br.com.miretec.checkout.data.model.response.checkout.MerchantResponse.MerchantDataResponse.PaymentTypeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class MerchantResponse_MerchantDataResponse_PaymentTypeResponse_PaymentOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentTypeResponse.PaymentOptionResponse>() {
    /**
     * Indexes 0 to 8 here match the branches in fromJson; the JSON key is "debitSupported" even
     * though the property is isDebitSupported.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "description",
            "paymentType",
            "digitalWallets",
            "creditCardRegex",
            "gateway",
            "debitSupported",
            "gatewayOptions",
            "change",
        )

    /**
     * This single non-null String adapter serves both code and description, so a JSON null in
     * either key causes a failure.
     */
    private val codeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val paymentTypeAdapter: JsonAdapter<PaymentTypeResponse?> =
        moshi.adapter(
            PaymentTypeResponse::class.java,
            emptySet(),
            "paymentType",
        )

    private val digitalWalletsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "digitalWallets",
        )

    /**
     * Shared by creditCardRegex and gateway, both of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "creditCardRegex",
        )

    /**
     * The boxed Boolean type lets a JSON null be read into the nullable isDebitSupported.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isDebitSupported",
        )

    private val gatewayOptionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "gatewayOptions",
        )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "change",
        )

    /**
     * Cached after the first reflective lookup; concurrent first calls may each perform the
     * lookup, and any of their results can be used.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentTypeResponse.PaymentOptionResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentTypeResponse.PaymentOptionResponse {
        var code: String? = null
        var description: String? = null
        var paymentType: PaymentTypeResponse? = null
        var digitalWallets: List<String>? = null
        var creditCardRegex: String? = null
        var gateway: String? = null
        var isDebitSupported: Boolean? = null
        var gatewayOptions: Map<String, String>? = null
        var change: BigDecimal? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    code =
                        this.codeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)

                // Unlike the optional strings, a null description is rejected at once; a missing
                // description is reported only after the object ends.
                1 ->
                    description =
                        this.codeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)

                // Reading a paymentType can in turn read a list of options, so deeply nested JSON
                // recurses through both adapters.
                2 -> paymentType = this.paymentTypeAdapter.fromJson(reader)
                3 -> digitalWallets = this.digitalWalletsAdapter.fromJson(reader)
                4 -> creditCardRegex = this.nullableStringAdapter.fromJson(reader)
                5 -> gateway = this.nullableStringAdapter.fromJson(reader)
                6 -> {
                    isDebitSupported = this.booleanAdapter.fromJson(reader)
                    // Bit 6 (0x40) marks that debitSupported was present, even when its value is
                    // null.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> gatewayOptions = this.gatewayOptionsAdapter.fromJson(reader)
                8 -> {
                    change = this.bigDecimalAdapter.fromJson(reader)
                    // Bit 8 (0x100) marks change as present; with bit 6 also cleared, -1 becomes
                    // 0xFFFFFEBF.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped in full so the loop continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either debitSupported or change was absent, for example mask 0xFFFFFFBF when only
        // debitSupported was seen, the default-argument constructor is needed so that the absent
        // one takes its default.
        return if (mask0 != 0xFFFFFEBF.toInt()) {
            val localConstructor =
                constructorRef
                    ?: PaymentTypeResponse.PaymentOptionResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        PaymentTypeResponse::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Map::class.java,
                        BigDecimal::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Required code and description are checked before the reflective call, so a missing
            // one fails with missingProperty and does not reach the constructor.
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                paymentType,
                digitalWallets,
                creditCardRegex,
                gateway,
                isDebitSupported,
                gatewayOptions,
                change,
                mask0,
                null,
            )
        } else {
            // Reached only when both defaulted keys appeared, so every argument is an explicit
            // value from the JSON.
            PaymentTypeResponse.PaymentOptionResponse(
                code ?: throw Util.missingProperty("code", "code", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                paymentType,
                digitalWallets,
                creditCardRegex,
                gateway,
                isDebitSupported,
                gatewayOptions,
                change,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentTypeResponse.PaymentOptionResponse?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value.code)
        writer.name("description")
        this.codeAdapter.toJson(writer, value.description)
        writer.name("paymentType")
        this.paymentTypeAdapter.toJson(writer, value.paymentType)
        writer.name("digitalWallets")
        this.digitalWalletsAdapter.toJson(writer, value.digitalWallets)
        writer.name("creditCardRegex")
        this.nullableStringAdapter.toJson(writer, value.creditCardRegex)
        writer.name("gateway")
        this.nullableStringAdapter.toJson(writer, value.gateway)
        // This uses the same key that fromJson matches, so written output can be read back in.
        writer.name("debitSupported")
        this.booleanAdapter.toJson(writer, value.isDebitSupported)
        writer.name("gatewayOptions")
        this.gatewayOptionsAdapter.toJson(writer, value.gatewayOptions)
        writer.name("change")
        this.bigDecimalAdapter.toJson(writer, value.change)
        writer.endObject()
    }

    /**
     * The 101 only sets the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(101) {
            append("GeneratedJsonAdapter(")
                .append("MerchantResponse.MerchantDataResponse.PaymentTypeResponse.PaymentOptionResponse")
            append(')')
        }
}
