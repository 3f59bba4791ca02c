/*
 * Converts ProcessPaymentExpectedActionResponse to and from JSON, and accepts a null or missing
 * value for every key. fromJson reads keys in any order into locals and uses a bit mask to track
 * whether aditional_data appeared, since that parameter alone has a default. If it appeared, the
 * plain constructor is called; otherwise a reflected default-argument constructor applies the
 * default. toJson writes all five keys under their JSON names.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessPaymentExpectedActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProcessPaymentExpectedActionResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("action", "message", "localizedMessage", "additional_data", "aditional_data")

    /**
     * One string adapter serves action, message and localizedMessage, and a JSON null for any of
     * them is stored as null with no check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    private val additionalDataAdapter: JsonAdapter<ProcessPaymentExpectedAdditionalData> =
            moshi.adapter(ProcessPaymentExpectedAdditionalData::class.java, emptySet(), "additionalData")

    /**
     * Holds the reflected constructor after its first use, and volatile makes a stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProcessPaymentExpectedActionResponse>? = null

    override fun fromJson(reader: JsonReader): ProcessPaymentExpectedActionResponse {
        // The value -1 sets every bit, marking each parameter as not supplied, and only bit 4, for
        // aditionalData, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        var action: String? = null
        var message: String? = null
        var localizedMessage: String? = null
        var additionalData: ProcessPaymentExpectedAdditionalData? = null
        var aditionalData: ProcessPaymentExpectedAdditionalData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                }
                2 -> {
                    localizedMessage = stringAdapter.fromJson(reader)
                }
                3 -> {
                    additionalData = additionalDataAdapter.fromJson(reader)
                }
                4 -> {
                    aditionalData = additionalDataAdapter.fromJson(reader)
                    // Clearing bit 4 records that aditional_data was present: -1 and 0x10.inv()
                    // gives -17.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -17 means aditional_data was read, so the primary constructor takes all the
        // values directly, and an absent additional_data is just passed as null.
        return if (mask0 == -17) {
            @Suppress("UNCHECKED_CAST")
            ProcessPaymentExpectedActionResponse(
                    action = action,
                    message = message,
                    localizedMessage = localizedMessage,
                    additionalData = additionalData,
                    aditionalData = aditionalData
            )
        } else {
            // This signature, the five field types plus an Int mask and a marker type, picks the
            // constructor Kotlin uses for default arguments, and it is looked up only when
            // constructorRef is empty.
            val localConstructor: Constructor<ProcessPaymentExpectedActionResponse> =
                    this.constructorRef ?: ProcessPaymentExpectedActionResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            ProcessPaymentExpectedAdditionalData::class.java,
                            ProcessPaymentExpectedAdditionalData::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With a mask of -1, bit 4 is still set, so the constructor ignores the null passed
            // for aditionalData and applies its default, while the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    action,
                    message,
                    localizedMessage,
                    additionalData,
                    aditionalData,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: ProcessPaymentExpectedActionResponse?) {
        // A top-level null is refused here, and wrapping the adapter with nullSafe is the way to
        // write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("localizedMessage")
        stringAdapter.toJson(writer, value.localizedMessage)
        writer.name("additional_data")
        additionalDataAdapter.toJson(writer, value.additionalData)
        writer.name("aditional_data")
        additionalDataAdapter.toJson(writer, value.aditionalData)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProcessPaymentExpectedActionResponse").append(')')
    }
}
