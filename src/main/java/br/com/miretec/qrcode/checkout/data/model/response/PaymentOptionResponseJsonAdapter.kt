/*
 * Maps between PaymentOptionResponse and its JSON object, reading and writing eight fields in a
 * fixed order. fromJson collects each known field into a local variable, skips unknown names, and
 * records in mask0 which of the two defaulted fields (supportDebit and change) were present. When
 * both were present it calls the constructor directly; otherwise it reflectively calls the Kotlin
 * defaults constructor and caches it in constructorRef. toJson writes every field by name,
 * mirroring the keys in options.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class PaymentOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOptionResponse>() {
    /**
     * Index order here is what selectName returns, so it must match the branch numbers in
     * fromJson; note the JSON key "debitSupported" feeds the supportDebit property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
            "digitalWallets", "creditCardRegex", "gateway", "debitSupported", "gatewayOptions",
            "change")

    /**
     * Shared by code and description; a JSON null for either is rejected in fromJson rather than
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "digitalWallets")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "creditCardRegex")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "supportDebit")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "gatewayOptions")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "change")

    /**
     * Looked up at most once per successful lookup and then reused by every later fromJson call
     * that takes the reflective path.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentOptionResponse>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 chars for "GeneratedJsonAdapter(", 21 for
     * the class name, 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PaymentOptionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentOptionResponse {
        var code: String? = null
        var description: String? = null
        var digitalWallets: List<String>? = null
        var creditCardRegex: String? = null
        var gateway: String? = null
        var supportDebit: Boolean? = null
        var gatewayOptions: Map<String, String>? = null
        var change: BigDecimal? = null
        // Starts with all bits set; a set bit means that constructor parameter takes its default
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here; an absent key is caught later as a missing
                // property.
                0 -> code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                2 -> digitalWallets = this.listOfStringAdapter.fromJson(reader)
                3 -> creditCardRegex = this.nullableStringAdapter.fromJson(reader)
                4 -> gateway = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    // Even an explicit null clears the bit, so supportDebit becomes null rather
                    // than its default.
                    supportDebit = this.booleanAdapter.fromJson(reader)
                    // $mask is an inversed bit field of bits being set.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> gatewayOptions = this.mapAdapter.fromJson(reader)
                7 -> {
                    change = this.bigDecimalAdapter.fromJson(reader)
                    // $mask is an inversed bit field of bits being set.
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -161 is -1 with bits 0x20 (32) and 0x80 (128) cleared, so it means both supportDebit and
        // change were read. Example: only change present gives -129, which takes the reflective
        // branch so supportDebit gets its default.
        if (mask0 == -161) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentOptionResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                digitalWallets = digitalWallets,
                creditCardRegex = creditCardRegex,
                gateway = gateway,
                supportDebit = supportDebit,
                gatewayOptions = gatewayOptions,
                change = change
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor
            // No need to if-check nulls for NonNull params if they have default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PaymentOptionResponse> = this.constructorRef
                    ?: PaymentOptionResponse::class.java.getDeclaredConstructor(
                String::class.java, 
                String::class.java, 
                List::class.java, 
                String::class.java, 
                String::class.java, 
                Boolean::class.javaObjectType, 
                Map::class.java, 
                BigDecimal::class.java, 
                Int::class.javaPrimitiveType, 
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor which parameters to replace; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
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
    }

    /**
     * Explicit null values are handed to the field adapters, so whether null fields appear in the
     * output is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: PaymentOptionResponse?) {
        // A null object is rejected outright; callers needing null support must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("digitalWallets")
        this.listOfStringAdapter.toJson(writer, value.digitalWallets)
        writer.name("creditCardRegex")
        this.nullableStringAdapter.toJson(writer, value.creditCardRegex)
        writer.name("gateway")
        this.nullableStringAdapter.toJson(writer, value.gateway)
        writer.name("debitSupported")
        this.booleanAdapter.toJson(writer, value.supportDebit)
        writer.name("gatewayOptions")
        this.mapAdapter.toJson(writer, value.gatewayOptions)
        writer.name("change")
        this.bigDecimalAdapter.toJson(writer, value.change)
        writer.endObject()
    }
}
