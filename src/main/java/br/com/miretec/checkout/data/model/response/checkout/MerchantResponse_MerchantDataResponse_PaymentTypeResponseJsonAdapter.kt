/*
 * Converts a PaymentTypeResponse to and from a JSON object with the keys "code", "description" and
 * "paymentOptions", using Moshi. fromJson reads each known key into a local variable and records
 * in a bit mask which defaulted parameters were present. It then calls either the plain
 * constructor or a default-argument constructor found by reflection and cached. toJson writes all
 * three keys in a fixed order, and the options list is handled by a nested list adapter.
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

class MerchantResponse_MerchantDataResponse_PaymentTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentTypeResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering these
     * names would send values into the wrong branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description", "paymentOptions")

    private val codeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * This adapter is built for List<PaymentOptionResponse>, so each element is read and written
     * by whatever adapter Moshi supplies for that element type.
     */
    private val paymentOptionsAdapter: JsonAdapter<List<PaymentTypeResponse.PaymentOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PaymentTypeResponse.PaymentOptionResponse::class.java
            ),
            emptySet(),
            "paymentOptions",
        )

    /**
     * The constructor is looked up by reflection on first need and then reused; two threads
     * arriving at once may both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentTypeResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentTypeResponse {
        var code: String? = null
        var description: String? = null
        var paymentOptions: List<PaymentTypeResponse.PaymentOptionResponse>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for code fails here, while a missing code key fails only
                // after the loop, through missingProperty.
                0 ->
                    code =
                        this.codeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> description = this.descriptionAdapter.fromJson(reader)
                2 -> {
                    paymentOptions = this.paymentOptionsAdapter.fromJson(reader)
                    // Starting from -1 (all bits set), clearing bit 2 gives 0xFFFFFFFB, which is
                    // the value the check after the loop tests for.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                -1 -> {
                    // Any key not in options gives -1, and both its name and value are consumed so
                    // the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFB only when paymentOptions was present, so every constructor
        // argument is known and the plain constructor is used.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return PaymentTypeResponse(
                code ?: throw Util.missingProperty("code", "code", reader),
                description,
                paymentOptions,
            )
        } else {
            val localConstructor: Constructor<PaymentTypeResponse> =
                this.constructorRef
                    ?: PaymentTypeResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the default-argument constructor which parameters take
            // their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                description,
                paymentOptions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentTypeResponse?,
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value.code)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value.description)
        writer.name("paymentOptions")
        this.paymentOptionsAdapter.toJson(writer, value.paymentOptions)
        writer.endObject()
    }

    /**
     * The 79 only sets the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(79) {
            append("GeneratedJsonAdapter(").append("MerchantResponse.MerchantDataResponse.PaymentTypeResponse")
            append(')')
        }
}
