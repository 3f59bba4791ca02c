/*
 * Converts ProcessPaymentRequest to and from a JSON object with Moshi. Each of the six properties
 * is handed to a nested adapter, which is fetched once from the Moshi instance when this adapter
 * is built. fromJson collects values into locals and uses mask0 to track which of receiver, payer,
 * subject and contextInfo were present. It then builds the object through the primary constructor,
 * or through the Kotlin default-arguments constructor when any of those four was absent. toJson
 * writes all six keys in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see ProcessPaymentRequest
 */
@Suppress("DEPRECATION")
class ProcessPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessPaymentRequest>() {
    /**
     * Each name's position is the index that selectName returns, so it must match the when
     * branches in fromJson; the JSON key context_info feeds the contextInfo property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiver", "payer", "subject", "sources", "context_info", "test")
    private val nullableReceiverProcessPaymentRequestAdapter: JsonAdapter<ReceiverProcessPaymentRequest?> = moshi.adapter(ReceiverProcessPaymentRequest::class.java, emptySet(), "receiver")
    private val nullablePayerProcessPaymentRequestAdapter: JsonAdapter<PayerProcessPaymentRequest?> = moshi.adapter(PayerProcessPaymentRequest::class.java, emptySet(), "payer")
    private val nullableSubjectProcessPaymentRequestAdapter: JsonAdapter<SubjectProcessPaymentRequest?> = moshi.adapter(SubjectProcessPaymentRequest::class.java, emptySet(), "subject")
    private val listOfProcessPaymentSourceRequestAdapter: JsonAdapter<List<ProcessPaymentSourceRequest?>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProcessPaymentSourceRequest::class.java), emptySet(), "sources")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "contextInfo")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "test")

    @Volatile
    private var constructorRef: Constructor<ProcessPaymentRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ProcessPaymentRequest"})"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ProcessPaymentRequest {
        var receiver: ReceiverProcessPaymentRequest? = null
        var payer: PayerProcessPaymentRequest? = null
        var subject: SubjectProcessPaymentRequest? = null
        var sources: List<ProcessPaymentSourceRequest?>? = null
        var contextInfo: Map<String, String>? = null
        var test: Boolean? = null
        // mask0 starts with every bit set, and bit i stands for constructor parameter i. A set bit
        // tells the default-arguments constructor to use that parameter's default, and only bits
        // 0, 1, 2 and 4 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    receiver = nullableReceiverProcessPaymentRequestAdapter.fromJson(reader)
                    // Clearing bit 0 records that receiver was present even as an explicit JSON
                    // null, so the null is passed instead of the default; a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payer = nullablePayerProcessPaymentRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subject = nullableSubjectProcessPaymentRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // sources and test clear no bit: a JSON null fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    sources = listOfProcessPaymentSourceRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sources", "sources", reader)
                }
                4 -> {
                    contextInfo = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    test = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("test", "test", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffe8 is -1 with bits 0, 1, 2 and 4 cleared, meaning all four defaulted properties
        // were seen. For example, a body holding only sources and test leaves mask0 at -1, so the
        // else branch runs and all four take their defaults.
        if (mask0 == 0xffffffe8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProcessPaymentRequest(
                    receiver = receiver,
                    payer = payer,
                    subject = subject,
                    sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
                    contextInfo = contextInfo,
                    test = test ?: throw Util.missingProperty("test", "test", reader)
            )
        } else {
            // The lookup lists the six parameter types, then the Int mask, then the marker type
            // that Kotlin appends to default-arguments constructors.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProcessPaymentRequest> = this.constructorRef ?:
            ProcessPaymentRequest::class.java.getDeclaredConstructor(ReceiverProcessPaymentRequest::class.java,
                    PayerProcessPaymentRequest::class.java, SubjectProcessPaymentRequest::class.java, List::class.java,
                    Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The marker slot gets null. If only receiver was missing, mask0 is 0xffffffe9 and
            // only receiver takes its default.
            return localConstructor.newInstance(
                    receiver,
                    payer,
                    subject,
                    sources ?: throw Util.missingProperty("sources", "sources", reader),
                    contextInfo,
                    test ?: throw Util.missingProperty("test", "test", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing a JSON null. For nullable properties the key is still
     * written, and whether a null entry appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProcessPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiver")
        nullableReceiverProcessPaymentRequestAdapter.toJson(writer, value.receiver)

        writer.name("payer")
        nullablePayerProcessPaymentRequestAdapter.toJson(writer, value.payer)

        writer.name("subject")
        nullableSubjectProcessPaymentRequestAdapter.toJson(writer, value.subject)

        writer.name("sources")
        listOfProcessPaymentSourceRequestAdapter.toJson(writer, value.sources)

        writer.name("context_info")
        nullableMapOfStringStringAdapter.toJson(writer, value.contextInfo)

        writer.name("test")
        booleanAdapter.toJson(writer, value.test)

        writer.endObject()
    }
}
