/*
 * Decodes and encodes DralaTecRequest with Moshi. fromJson stores each key in a nullable local and
 * clears a bit in mask0 for each defaulted parameter the JSON supplies. After the object closes,
 * it calls the constructor directly when all defaulted keys were present; otherwise it calls a
 * reflective constructor that takes the mask, so Kotlin fills in the missing defaults. The
 * reflective constructor is cached in a volatile field.
 */
package br.com.miretec.purchaseifoodcard.api.models.request

import br.com.miretec.payment.api.models.ProcessPaymentRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Decodes DralaTecRequest while keeping its Kotlin defaults when keys are absent.
 */
class DralaTecRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DralaTecRequest>() {
    /**
     * A name's position in this list is the selectName index used by the when in fromJson, and it
     * matches the constructor parameter order that the mask bits follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel", "customerOrderId", "customerId", "senderName", "senderEmail", "amount",
        "receivingName", "cardImageId", "message", "payment", "autoRedeem"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerId")
    private val amountAdapter: JsonAdapter<DralaTecAmountRequest> =
        moshi.adapter(DralaTecAmountRequest::class.java, emptySet(), "amount")
    /**
     * Boxed Long and Boolean types let these adapters return null for a JSON null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cardImageId")
    private val paymentAdapter: JsonAdapter<ProcessPaymentRequest?> =
        moshi.adapter(ProcessPaymentRequest::class.java, emptySet(), "payment")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoRedeem")

    /**
     * Reflective constructor, resolved on the first use of the defaults path and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<DralaTecRequest>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DralaTecRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DralaTecRequest {
        var channel: String? = null
        var customerOrderId: String? = null
        var customerId: String? = null
        var senderName: String? = null
        var senderEmail: String? = null
        var amount: DralaTecAmountRequest? = null
        var receivingName: String? = null
        var cardImageId: Long? = null
        var message: String? = null
        var payment: ProcessPaymentRequest? = null
        var autoRedeem: Boolean? = null
        // All bits start set. A set bit tells the defaults constructor to use the default for the
        // parameter at that position, and only the five defaulted parameters ever clear theirs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("channel", "channel", reader)
                    // Bit 0 is channel's position, and it is cleared only after a non-null read.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerOrderId = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "customerOrderId",
                        "customerOrderId",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Nullable with no default, so no bit changes and an absent key stays null.
                    customerId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    senderEmail = nullableStringAdapter.fromJson(reader)
                }
                // amount has no default and so no bit; a missing key is reported only after the
                // object closes.
                5 -> amount = amountAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                6 -> {
                    receivingName = nullableStringAdapter.fromJson(reader)
                    // Each bit value is 1 shl the parameter position: 64 for position 6, 128 for
                    // 7, 256 for 8. The bit is cleared even for an explicit JSON null.
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    cardImageId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    payment = paymentAdapter.fromJson(reader)
                }
                10 -> {
                    autoRedeem = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -452 is -1 minus (1+2+64+128+256), so it means all five defaulted keys were present and
        // the direct constructor gets a real value for each. If only customerOrderId is absent,
        // bit 2 stays set, mask0 is -450, and the else branch lets the constructor generate a
        // fresh UUID.
        if (mask0 == -452) {
            // The casts cannot fail on this path, because channel and customerOrderId are set only
            // by non-null reads and both were read.
            @Suppress("UNCHECKED_CAST")
            return DralaTecRequest(
                channel = channel as String,
                customerOrderId = customerOrderId as String,
                customerId = customerId,
                senderName = senderName,
                senderEmail = senderEmail,
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                receivingName = receivingName,
                cardImageId = cardImageId,
                message = message,
                payment = payment,
                autoRedeem = autoRedeem
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // Two threads may both resolve the constructor; each stores an equivalent one, and the
            // volatile field publishes the reference.
            if (localConstructor == null) {
                // The eleven property types come first, then an Int for the defaults mask and a
                // marker type, as in the extra constructor Kotlin provides for default arguments.
                localConstructor =
                    DralaTecRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        DralaTecAmountRequest::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        ProcessPaymentRequest::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // Arguments are evaluated first, so a missing amount throws before the constructor
            // runs; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                channel,
                customerOrderId,
                customerId,
                senderName,
                senderEmail,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                receivingName,
                cardImageId,
                message,
                payment,
                autoRedeem,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DralaTecRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in declaration order, and null properties are passed to their adapters like
        // any other value.
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("customerOrderId")
        stringAdapter.toJson(writer, value_.customerOrderId)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("senderEmail")
        nullableStringAdapter.toJson(writer, value_.senderEmail)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("receivingName")
        nullableStringAdapter.toJson(writer, value_.receivingName)
        writer.name("cardImageId")
        longAdapter.toJson(writer, value_.cardImageId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("autoRedeem")
        booleanAdapter.toJson(writer, value_.autoRedeem)
        writer.endObject()
    }
}
