/*
 * Converts GarroRexPaymentSourceRequest to and from a JSON object with source, payment_method,
 * card_token and additional_data keys. fromJson reads each value through a nullable adapter, so
 * explicit nulls and absent keys are both accepted and become null. Only additional_data is
 * tracked in a bitmask, because it is the one parameter with a default. When that key is absent,
 * construction goes through the reflective default-arguments constructor cached in constructorRef;
 * otherwise the primary constructor is used. toJson writes all four keys in table order.
 */
package br.com.miretec.garrorex.data.model.request

import br.com.miretec.payment.api.models.PaymentMethodSourceRequest
import br.com.miretec.payment.api.models.ProcessPaymentCardToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class GarroRexPaymentSourceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarroRexPaymentSourceRequest>() {
    /**
     * Table positions are the indices matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("source", "payment_method", "card_token", "additional_data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "source")

    private val nullablePaymentMethodSourceRequestAdapter:
            JsonAdapter<PaymentMethodSourceRequest?> =
        moshi.adapter<PaymentMethodSourceRequest?>(
            PaymentMethodSourceRequest::class.java,
            emptySet(), "paymentMethod"
        )

    private val nullableProcessPaymentCardTokenAdapter: JsonAdapter<ProcessPaymentCardToken?> =
        moshi.adapter<ProcessPaymentCardToken?>(
            ProcessPaymentCardToken::class.java,
            emptySet(), "cardToken"
        )

    /**
     * MutableMap maps to java.util.Map, so Moshi supplies a map adapter with string keys and
     * string values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, String::class.java
            ), emptySet(), "additionalData"
        )

    /**
     * Cached after the first lookup; concurrent first calls may each resolve it.
     */
    @Volatile
    private var constructorRef: Constructor<GarroRexPaymentSourceRequest>? = null

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("GarroRexPaymentSourceRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GarroRexPaymentSourceRequest {
        var source: String? = null
        var paymentMethod: PaymentMethodSourceRequest? = null
        var cardToken: ProcessPaymentCardToken? = null
        var additionalData: Map<String, String>? = null
        // Bit 3 stands for additionalData, the fourth parameter; the other bits stay set but name
        // no defaulted parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // None of these fields is null-checked, so an empty object {} still yields an
                    // instance with every property null.
                    source = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    paymentMethod = nullablePaymentMethodSourceRequestAdapter.fromJson(reader)
                }

                2 -> {
                    cardToken = nullableProcessPaymentCardTokenAdapter.fromJson(reader)
                }

                3 -> {
                    additionalData = nullableMapOfStringStringAdapter.fromJson(reader)
                    // -1 and -9 is -9, which clears only bit 3 (value 8); that is exactly the
                    // value checked after endObject.
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a defaulted property that was read; if all were read, the primary constructor suffices
        return if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            GarroRexPaymentSourceRequest(
                source = source,
                paymentMethod = paymentMethod,
                cardToken = cardToken,
                additionalData = additionalData,
            )
        } else {
            // Map::class.java matches the erased parameter type, and the trailing int and marker
            // select the default-arguments constructor.
            val localConstructor: Constructor<GarroRexPaymentSourceRequest> =
                this.constructorRef ?: GarroRexPaymentSourceRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    PaymentMethodSourceRequest::class.java,
                    ProcessPaymentCardToken::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For {}, mask0 stays -1, so bit 3 is set and additionalData takes its declared
            // default, null; the final null fills the marker.
            localConstructor.newInstance(
                source,
                paymentMethod,
                cardToken,
                additionalData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GarroRexPaymentSourceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("payment_method")
        nullablePaymentMethodSourceRequestAdapter.toJson(writer, value_.paymentMethod)
        writer.name("card_token")
        nullableProcessPaymentCardTokenAdapter.toJson(writer, value_.cardToken)
        writer.name("additional_data")
        nullableMapOfStringStringAdapter.toJson(writer, value_.additionalData)
        writer.endObject()
    }
}
