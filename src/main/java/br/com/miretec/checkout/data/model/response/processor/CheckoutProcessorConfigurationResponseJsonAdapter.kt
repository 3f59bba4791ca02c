/*
 * Converts CheckoutProcessorConfigurationResponse to and from JSON with Moshi. fromJson walks the
 * object's keys and matches each one against a fixed name list. It hands each value to a delegate
 * adapter that the Moshi instance supplied at construction, and stores the result in a nullable
 * local. The locals are checked only after the whole object has been read. toJson writes all five
 * fields in a fixed order using the same delegates.
 */
package br.com.miretec.checkout.data.model.response.processor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutProcessorConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutProcessorConfigurationResponse>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * must follow this order; reordering either side would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventsPoolingIntervalInMillis",
        "maxRetryTimes", "infoMessagesIntervalInMillis", "infoMessages",
        "processConfigurations")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "eventsPoolingIntervalInMillis")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "maxRetryTimes")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "infoMessages")

    /**
     * Elements are decoded by Moshi's adapter for ProcessConfigurationResponse, so each nested
     * object goes through that type's own required-field checks.
     */
    private val listOfProcessConfigurationResponseAdapter: JsonAdapter<List<CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse>> = moshi.adapter<List<CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse>>(Types.newParameterizedType(List::class.java, CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse::class.java), emptySet(), "processConfigurations")

    override fun fromJson(reader: JsonReader): CheckoutProcessorConfigurationResponse {
        reader.beginObject()
        // A local still null after the loop means the key never appeared; a key repeated in the
        // input simply overwrites the earlier value.
        var eventsPoolingIntervalInMillis: Long? = null
        var maxRetryTimes: Int? = null
        var infoMessagesIntervalInMillis: Long? = null
        var infoMessages: List<String>? = null
        var processConfigurations: List<CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse>? = null
        while (reader.hasNext()) {
            // A name not in options yields -1, and both the name and its value are skipped, so
            // extra keys in the payload are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // before the rest of the object is read.
                    eventsPoolingIntervalInMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull("eventsPoolingIntervalInMillis", "eventsPoolingIntervalInMillis", reader)
                }
                1 -> {
                    maxRetryTimes = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxRetryTimes", "maxRetryTimes", reader)
                }
                2 -> {
                    infoMessagesIntervalInMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull("infoMessagesIntervalInMillis", "infoMessagesIntervalInMillis", reader)
                }
                3 -> {
                    infoMessages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("infoMessages", "infoMessages", reader)
                }
                4 -> {
                    processConfigurations = listOfProcessConfigurationResponseAdapter.fromJson(reader) ?: throw unexpectedNull("processConfigurations", "processConfigurations", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked only now, in constructor-argument order. For example, an object
        // holding only maxRetryTimes fails with missingProperty for eventsPoolingIntervalInMillis,
        // the first absent field.
        return CheckoutProcessorConfigurationResponse(
                eventsPoolingIntervalInMillis = eventsPoolingIntervalInMillis ?: throw missingProperty("eventsPoolingIntervalInMillis", "eventsPoolingIntervalInMillis", reader),
                maxRetryTimes = maxRetryTimes ?: throw missingProperty("maxRetryTimes", "maxRetryTimes", reader),
                infoMessagesIntervalInMillis = infoMessagesIntervalInMillis ?: throw missingProperty("infoMessagesIntervalInMillis", "infoMessagesIntervalInMillis", reader),
                infoMessages = infoMessages ?: throw missingProperty("infoMessages", "infoMessages", reader),
                processConfigurations = processConfigurations ?: throw missingProperty("processConfigurations", "processConfigurations", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; write nullable values through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CheckoutProcessorConfigurationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written in declaration order, so fromJson can read the output
        // back.
        writer.beginObject()
        writer.name("eventsPoolingIntervalInMillis")
        longAdapter.toJson(writer, value.eventsPoolingIntervalInMillis)
        writer.name("maxRetryTimes")
        intAdapter.toJson(writer, value.maxRetryTimes)
        writer.name("infoMessagesIntervalInMillis")
        longAdapter.toJson(writer, value.infoMessagesIntervalInMillis)
        writer.name("infoMessages")
        listOfStringAdapter.toJson(writer, value.infoMessages)
        writer.name("processConfigurations")
        listOfProcessConfigurationResponseAdapter.toJson(writer, value.processConfigurations)
        writer.endObject()
    }

    /**
     * 60 is only the builder's initial capacity; the result is
     * GeneratedJsonAdapter(CheckoutProcessorConfigurationResponse).
     */
    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("CheckoutProcessorConfigurationResponse")
            append(')')
        }
    }
}
