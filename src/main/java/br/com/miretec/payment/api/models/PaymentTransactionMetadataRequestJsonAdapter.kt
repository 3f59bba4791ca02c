/*
 * Converts PaymentTransactionMetadataRequest to and from JSON, where localTimezone is required and
 * paymentId, payableId and invoiceId are optional with defaults. While reading, fromJson clears
 * one bit in mask0 for each optional member it sees. After the object ends, the mask decides which
 * constructor to use: the public one when every argument is present, or a reflective one that
 * fills in defaults for absent members. The reflective constructor is looked up once and cached in
 * constructorRef.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GeneratedJsonAdapter(PaymentTransactionMetadataRequest)
 * ```
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName")
class PaymentTransactionMetadataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTransactionMetadataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("localTimezone", "paymentId",
        "payableId", "invoiceId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "localTimezone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentId")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only causes a
     * repeated lookup, and the last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentTransactionMetadataRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentTransactionMetadataRequest {
        var localTimezone: String? = null
        var paymentId: String? = null
        var payableId: String? = null
        var invoiceId: String? = null
        // Starts with every bit set; bits 1, 2 and 3 stand for paymentId, payableId and invoiceId,
        // and a bit still set means that member was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localTimezone = stringAdapter.fromJson(reader)
                    if (localTimezone == null) {
                        throw Util.unexpectedNull("localTimezone", "localTimezone", reader)
                    }
                }
                1 -> {
                    paymentId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null is still a supplied argument and must not be replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    payableId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    invoiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, which means all three optional members
        // appeared. Example: if only paymentId is present, -1 and ~2 gives 0xfffffffd, which fails
        // this test and takes the reflective path with bits 2 and 3 still set.
        if (mask0 == 0xfffffff1.toInt()) {
            return PaymentTransactionMetadataRequest(
                localTimezone = localTimezone
                    ?: throw Util.missingProperty("localTimezone", "localTimezone", reader),
                paymentId = paymentId,
                payableId = payableId,
                invoiceId = invoiceId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PaymentTransactionMetadataRequest> = this.constructorRef ?:
                PaymentTransactionMetadataRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the four values, then mask0 to select the
            // defaulted parameters, then null for the marker parameter.
            return localConstructor.newInstance(
                localTimezone ?: throw Util.missingProperty("localTimezone", "localTimezone", reader),
                paymentId,
                payableId,
                invoiceId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, request: PaymentTransactionMetadataRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localTimezone")
        stringAdapter.toJson(writer, request.localTimezone)
        writer.name("paymentId")
        nullableStringAdapter.toJson(writer, request.paymentId)
        writer.name("payableId")
        nullableStringAdapter.toJson(writer, request.payableId)
        writer.name("invoiceId")
        nullableStringAdapter.toJson(writer, request.invoiceId)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionMetadataRequest").append(')')
    }
}
