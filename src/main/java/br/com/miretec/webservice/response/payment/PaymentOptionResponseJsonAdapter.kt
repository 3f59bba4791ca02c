/*
 * Converts PaymentOptionResponse objects to and from JSON objects for Moshi. Each property goes
 * through an adapter that Moshi resolves once, when this adapter is constructed. fromJson walks
 * the keys with selectName and keeps each value in a local variable. It also records in a bitmask
 * whether debitSupported and change appeared. After endObject it checks the required fields, then
 * builds the result through the primary constructor or, when one of those two was absent, through
 * a reflectively found constructor cached in constructorRef. toJson writes all nine keys in a
 * fixed order, mapping the supportDebit property back to the debitSupported key.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PaymentOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOptionResponse>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; debitSupported at index 6 fills the supportDebit property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code", "description", "paymentType", "digitalWallets", "creditCardRegex", "gateway",
            "debitSupported", "gatewayOptions", "change"
        )

    /**
     * Shared by code and description, which are both non-null: a JSON null read through it makes
     * fromJson throw unexpectedNull instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullablePaymentTypeResponseAdapter: JsonAdapter<PaymentTypeResponse?> =
        moshi.adapter(
            PaymentTypeResponse::class.java,
            emptySet(),
            "paymentType"
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "digitalWallets"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creditCardRegex")
    /**
     * The last argument only names the property in Moshi's lookup error messages; the JSON key
     * actually read is debitSupported, chosen through options.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportDebit")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, String::class.java
            ),
            emptySet(), "gatewayOptions"
        )
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "change")

    /**
     * Constructor with the extra mask and marker parameters, looked up on first need and then
     * reused; volatile so one thread's stored value is visible to others, and concurrent first
     * lookups just store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentOptionResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentOptionResponse {
        var code: String? = null
        var description: String? = null
        var paymentType: PaymentTypeResponse? = null
        var digitalWallets: List<String>? = null
        var creditCardRegex: String? = null
        var gateway: String? = null
        var supportDebit: Boolean? = null
        var gatewayOptions: Map<String, String>? = null
        var change: BigDecimal? = null
        // All bits start set; clearing bit 6 or bit 8 marks supportDebit or change as present, the
        // only two parameters this adapter lets fall back to defaults. Other absent nullable
        // fields stay null and are passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 ->
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 ->
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                2 -> paymentType = nullablePaymentTypeResponseAdapter.fromJson(reader)
                3 -> digitalWallets = nullableListOfStringAdapter.fromJson(reader)
                4 -> creditCardRegex = nullableStringAdapter.fromJson(reader)
                5 -> gateway = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even for an explicit null, so a debitSupported key holding
                // null passes null instead of the default.
                6 -> {
                    supportDebit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> gatewayOptions = nullableMapOfStringStringAdapter.fromJson(reader)
                8 -> {
                    change = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object is consumed; a missing code or
        // description throws missingProperty on either constructor path.
        reader.endObject()
        // Both bits cleared (mask0 == 0xFFFFFEBF) means no default is needed. Example: JSON
        // without change leaves mask0 at 0xFFFFFFBF, so this test fails and the reflective path
        // runs with bit 8 still set.
        if (mask0 == 0x00000140.inv()) {
            @Suppress("UNCHECKED_CAST")
            return PaymentOptionResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                paymentType = paymentType,
                digitalWallets = digitalWallets,
                creditCardRegex = creditCardRegex,
                gateway = gateway,
                supportDebit = supportDebit,
                gatewayOptions = gatewayOptions,
                change = change
            )
        }
        // The parameter types are the nine properties, then an Int mask and a marker type, in the
        // same order the newInstance arguments below follow.
        val localConstructor: Constructor<PaymentOptionResponse> =
            this.constructorRef ?: PaymentOptionResponse::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // A set bit in mask0 makes the constructor use that parameter's declared default, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            paymentType,
            digitalWallets,
            creditCardRegex,
            gateway,
            supportDebit,
            gatewayOptions,
            change,
            mask0,
            null
        )
    }

    /**
     * Every key is written even when its value is null; Moshi's writer emits JSON null or drops
     * the key according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("paymentType")
        nullablePaymentTypeResponseAdapter.toJson(writer, value_.paymentType)
        writer.name("digitalWallets")
        nullableListOfStringAdapter.toJson(writer, value_.digitalWallets)
        writer.name("creditCardRegex")
        nullableStringAdapter.toJson(writer, value_.creditCardRegex)
        writer.name("gateway")
        nullableStringAdapter.toJson(writer, value_.gateway)
        // Uses the same key fromJson reads, so supportDebit survives a round trip.
        writer.name("debitSupported")
        nullableBooleanAdapter.toJson(writer, value_.supportDebit)
        writer.name("gatewayOptions")
        nullableMapOfStringStringAdapter.toJson(writer, value_.gatewayOptions)
        writer.name("change")
        nullableBigDecimalAdapter.toJson(writer, value_.change)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 characters for GeneratedJsonAdapter(, 21 for
     * PaymentOptionResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = (
        StringBuilder(43).append("GeneratedJsonAdapter(").append("PaymentOptionResponse").append(
            ')'
        )
        ).toString()
}
