/*
 * Reads and writes one ProcessConfigurationResponse, the element type of the parent's
 * processConfigurations list. fromJson matches keys by index against six names and decodes each
 * value with a String, Long or List<String> delegate from the Moshi instance. It builds the object
 * only once the closing brace is consumed and every field has been seen. toJson is the inverse and
 * writes the six fields in declaration order.
 */
package br.com.miretec.checkout.data.model.response.processor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutProcessorConfigurationResponse_ProcessConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "minScreenTimeInMillis",
            "title", "accessibilityMessage", "progressMessagesIntervalInMillis",
            "progressMessages")

    /**
     * Shared by id, title and accessibilityMessage; likewise, the single Long delegate serves both
     * millisecond fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "minScreenTimeInMillis")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "progressMessages")

    override fun fromJson(reader: JsonReader): CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse {
        reader.beginObject()
        // Here null marks "not yet seen"; since every field is required, any local still null
        // after the loop is an error.
        var id: String? = null
        var minScreenTimeInMillis: Long? = null
        var title: String? = null
        var accessibilityMessage: String? = null
        var progressMessagesIntervalInMillis: Long? = null
        var progressMessages: List<String>? = null
        while (reader.hasNext()) {
            // selectName gives 0 to 5 for the names in options, in list order, and -1 otherwise.
            // An unknown key is dropped together with its value, whether that value is a scalar,
            // an array or a nested object.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A field that is present but null throws at once; a field that is absent is
                    // caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    minScreenTimeInMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull("minScreenTimeInMillis", "minScreenTimeInMillis", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }
                3 -> {
                    accessibilityMessage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessibilityMessage", "accessibilityMessage", reader)
                }
                4 -> {
                    progressMessagesIntervalInMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull("progressMessagesIntervalInMillis", "progressMessagesIntervalInMillis", reader)
                }
                5 -> {
                    progressMessages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("progressMessages", "progressMessages", reader)
                }
            }
        }
        // The whole object is consumed before any missing field is reported.
        reader.endObject()
        // Example: {"id":"a","title":"t"} gets through the loop but fails here on
        // minScreenTimeInMillis, the first absent field in argument order.
        return CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                minScreenTimeInMillis = minScreenTimeInMillis ?: throw missingProperty("minScreenTimeInMillis", "minScreenTimeInMillis", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                accessibilityMessage = accessibilityMessage ?: throw missingProperty("accessibilityMessage", "accessibilityMessage", reader),
                progressMessagesIntervalInMillis = progressMessagesIntervalInMillis ?: throw missingProperty("progressMessagesIntervalInMillis", "progressMessagesIntervalInMillis", reader),
                progressMessages = progressMessages ?: throw missingProperty("progressMessages", "progressMessages", reader)
        )
    }

    /**
     * Throws on a null value instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, and an empty progressMessages list becomes [], so the output
        // always passes fromJson's required-field checks.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("minScreenTimeInMillis")
        longAdapter.toJson(writer, value.minScreenTimeInMillis)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("accessibilityMessage")
        stringAdapter.toJson(writer, value.accessibilityMessage)
        writer.name("progressMessagesIntervalInMillis")
        longAdapter.toJson(writer, value.progressMessagesIntervalInMillis)
        writer.name("progressMessages")
        listOfStringAdapter.toJson(writer, value.progressMessages)
        writer.endObject()
    }

    /**
     * 89 is just the builder's initial capacity; the text is the adapter label wrapped around the
     * nested type's dotted name.
     */
    override fun toString(): String {
        return buildString(89) {
            append("GeneratedJsonAdapter(")
            append("CheckoutProcessorConfigurationResponse.ProcessConfigurationResponse")
            append(')')
        }
    }
}
