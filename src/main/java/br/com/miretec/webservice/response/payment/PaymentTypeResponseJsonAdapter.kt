/*
 * Converts PaymentTypeResponse objects to and from JSON objects for Moshi. fromJson reads code,
 * description and paymentOptions into local variables and records in mask0 whether paymentOptions
 * appeared. After endObject it builds the result through the primary constructor, or, when
 * paymentOptions was absent, through a cached reflective constructor that applies that parameter's
 * default. toJson writes the three keys in a fixed order. Each option element is handled by the
 * adapter Moshi supplies for PaymentOptionResponse, whose paymentType field nests this type again.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PaymentTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTypeResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description", "paymentOptions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableListOfPaymentOptionResponseAdapter: JsonAdapter<List<PaymentOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PaymentOptionResponse::class.java
            ), emptySet(), "paymentOptions"
        )

    @Volatile
    private var constructorRef: Constructor<PaymentTypeResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentTypeResponse {
        var code: String? = null
        var description: String? = null
        var paymentOptions: List<PaymentOptionResponse>? = null
        // Only bit 2 is used, for paymentOptions, the one parameter with a default; a missing
        // description is passed as null without defaulting.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even for an explicit null, which then replaces the default;
                // since that default is null, the result is the same either way.
                2 -> {
                    paymentOptions = nullableListOfPaymentOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the object {"code":"X"} leaves mask0 at -1, so this test fails and the
        // reflective constructor runs with bit 2 set, giving paymentOptions its default.
        if (mask0 == 0x00000004.inv()) {
            @Suppress("UNCHECKED_CAST")
            return PaymentTypeResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description,
                paymentOptions = paymentOptions
            )
        }
        // Looked up once and cached; the parameter types are the three properties, the Int mask
        // and the marker type, in the order newInstance passes its arguments.
        val localConstructor: Constructor<PaymentTypeResponse> =
            this.constructorRef ?: PaymentTypeResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            description,
            paymentOptions,
            mask0,
            null
        )
    }

    /**
     * All three keys are written, nulls included unless the writer drops them; a null value_
     * itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("paymentOptions")
        nullableListOfPaymentOptionResponseAdapter.toJson(writer, value_.paymentOptions)
        writer.endObject()
    }

    /**
     * Capacity 41 is exact: 21 characters for GeneratedJsonAdapter(, 19 for PaymentTypeResponse
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = (
        StringBuilder(41).append("GeneratedJsonAdapter(").append("PaymentTypeResponse").append(
            ')'
        )
        ).toString()
}
