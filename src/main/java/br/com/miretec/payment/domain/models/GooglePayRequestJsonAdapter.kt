/*
 * Reads and writes GooglePayRequest as a JSON object through Moshi. Each field goes to its own
 * adapter, looked up once when this adapter is built. fromJson collects fields into locals and
 * records in a bitmask which of the two defaulted fields appeared. It then builds the object with
 * the plain constructor, or, when a default is needed, with a constructor found by reflection that
 * applies defaults per mask bit. That constructor is cached in constructorRef after the first
 * lookup. toJson writes all five names in a fixed order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayRequest>() {
    /**
     * Option indexes 0 to 4 match the when branches in fromJson. Reordering these names means
     * renumbering those branches and the mask bits 3 and 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowedPaymentMethods", "apiVersion", "apiVersionMinor", "merchantInfo",
            "transactionInfo")
    private val listOfGooglePayAllowedPaymentMethodAdapter:
            JsonAdapter<List<GooglePayAllowedPaymentMethod>> =
        moshi.adapter<List<GooglePayAllowedPaymentMethod>>(newParameterizedType(List::class.java,
            GooglePayAllowedPaymentMethod::class.java), emptySet(), "allowedPaymentMethods")
    /**
     * One primitive-int adapter serves both apiVersion and apiVersionMinor.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "apiVersion")
    private val nullableGooglePayMerchantInfoAdapter: JsonAdapter<GooglePayMerchantInfo?> =
        moshi.adapter<GooglePayMerchantInfo?>(GooglePayMerchantInfo::class.java, emptySet(),
            "merchantInfo")
    private val nullableGooglePayTransactionInfoAdapter:
            JsonAdapter<GooglePayTransactionInfo?> =
        moshi.adapter<GooglePayTransactionInfo?>(GooglePayTransactionInfo::class.java, emptySet(),
            "transactionInfo")

    /**
     * Volatile, so a constructor stored by one thread is seen by others. It is filled lazily the
     * first time a default is needed.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePayRequest>? = null

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GooglePayRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): GooglePayRequest {
        var allowedPaymentMethods: List<GooglePayAllowedPaymentMethod>? = null
        var apiVersion: Int? = null
        var apiVersionMinor: Int? = null
        var merchantInfo: GooglePayMerchantInfo? = null
        var transactionInfo: GooglePayTransactionInfo? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowedPaymentMethods =
                    listOfGooglePayAllowedPaymentMethodAdapter.fromJson(reader) ?: throw unexpectedNull("allowedPaymentMethods",
                        "allowedPaymentMethods", reader)
                // Both version numbers must be non-null; a null result throws unexpectedNull
                // naming the field.
                1 -> apiVersion = intAdapter.fromJson(reader) ?: throw unexpectedNull("apiVersion",
                    "apiVersion", reader)
                2 -> apiVersionMinor = intAdapter.fromJson(reader) ?: throw unexpectedNull("apiVersionMinor", "apiVersionMinor",
                    reader)
                3 -> {
                    merchantInfo = nullableGooglePayMerchantInfoAdapter.fromJson(reader)
                    // Bit 3 matches merchantInfo's parameter position. It is cleared even when the
                    // JSON value is null, so an explicit null is passed as given rather than
                    // defaulted.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    transactionInfo = nullableGooglePayTransactionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 3 and 4 from -1 gives -1 and ~8 and ~16 = -25, so this branch runs only
        // when both merchantInfo and transactionInfo appeared.
        if (mask0 == -25) {
            // Every parameter with a default value was read, so the constructor is called directly
            return GooglePayRequest(
                allowedPaymentMethods = allowedPaymentMethods ?:
                throw missingProperty("allowedPaymentMethods", "allowedPaymentMethods", reader),
                apiVersion = apiVersion ?: throw missingProperty("apiVersion", "apiVersion", reader),
                apiVersionMinor = apiVersionMinor ?: throw
                missingProperty("apiVersionMinor", "apiVersionMinor", reader),
                merchantInfo = merchantInfo,
                transactionInfo = transactionInfo
            )
        }
        // Reached when a defaulted field was absent. For example, only merchantInfo present gives
        // mask0 = -9, leaving bit 4 set so transactionInfo takes its default. The parameter list
        // is the five fields, then the int mask, then the marker type that Kotlin's
        // default-argument constructor takes.
        val localConstructor: Constructor<GooglePayRequest> = this.constructorRef
            ?: GooglePayRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                GooglePayMerchantInfo::class.java,
                GooglePayTransactionInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are still checked before the call, so a missing one throws
        // missingProperty instead of reaching the constructor.
        return localConstructor.newInstance(
            allowedPaymentMethods ?: throw missingProperty("allowedPaymentMethods",
                "allowedPaymentMethods", reader),
            apiVersion ?: throw missingProperty("apiVersion", "apiVersion", reader),
            apiVersionMinor ?: throw missingProperty("apiVersionMinor", "apiVersionMinor", reader),
            merchantInfo,
            transactionInfo,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value: GooglePayRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order. Every field is written on each call, and null
        // optional fields are passed to their nullable adapters.
        writer.beginObject()
        writer.name("allowedPaymentMethods")
        listOfGooglePayAllowedPaymentMethodAdapter.toJson(writer, value.allowedPaymentMethods)
        writer.name("apiVersion")
        intAdapter.toJson(writer, value.apiVersion)
        writer.name("apiVersionMinor")
        intAdapter.toJson(writer, value.apiVersionMinor)
        writer.name("merchantInfo")
        nullableGooglePayMerchantInfoAdapter.toJson(writer, value.merchantInfo)
        writer.name("transactionInfo")
        nullableGooglePayTransactionInfoAdapter.toJson(writer, value.transactionInfo)
        writer.endObject()
    }

}
