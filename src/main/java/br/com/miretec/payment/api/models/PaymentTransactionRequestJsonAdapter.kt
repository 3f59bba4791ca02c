/*
 * Converts PaymentTransactionRequest to and from JSON. The four capability lists share one
 * list-of-strings adapter and are optional: missing or null entries become null. metadata alone is
 * required; it is rejected when null while reading and when absent after the object closes.
 * Unknown keys are skipped, and toJson always writes all five keys in the same order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentTransactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTransactionRequest>() {

    /**
     * Indices 0 to 4 returned by selectName follow this order and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "supportedCards",
        "supportedHeaders",
        "supportedActions",
        "supportedFeatures",
        "metadata"
    )

    /**
     * One adapter serves all four list fields because they share a type; the name passed here does
     * not restrict it to supportedCards.
     */
    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedCards")

    private val metadataAdapter: JsonAdapter<PaymentTransactionMetadataRequest> =
        moshi.adapter<PaymentTransactionMetadataRequest>(PaymentTransactionMetadataRequest::class.java,
            emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PaymentTransactionRequest {
        reader.beginObject()
        var supportedCardsField: List<String>? = null
        var supportedHeadersField: List<String>? = null
        var supportedActionsField: List<String>? = null
        var supportedFeaturesField: List<String>? = null
        var metadataField: PaymentTransactionMetadataRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check: an explicit JSON null leaves the list null, the same as an
                    // absent key.
                    supportedCardsField = listAdapter.fromJson(reader)
                }
                1 -> {
                    supportedHeadersField = listAdapter.fromJson(reader)
                }
                2 -> {
                    supportedActionsField = listAdapter.fromJson(reader)
                }
                3 -> {
                    supportedFeaturesField = listAdapter.fromJson(reader)
                }
                4 -> {
                    // Null metadata fails at once, reporting both the property and the JSON name,
                    // before any later keys are read.
                    metadataField = metadataAdapter.fromJson(reader) ?: throw unexpectedNull("metadata", "metadata", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four lists pass through unchanged, so the built object cannot tell an absent key
        // from an explicit null.
        return PaymentTransactionRequest(
            supportedCardsField,
            supportedHeadersField,
            supportedActionsField,
            supportedFeaturesField,
            metadataField ?: throw missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTransactionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportedCards")
        // Null lists are handed to the list adapter as they are; the key name has already been
        // written.
        listAdapter.toJson(writer, value.supportedCards)
        writer.name("supportedHeaders")
        listAdapter.toJson(writer, value.supportedHeaders)
        writer.name("supportedActions")
        listAdapter.toJson(writer, value.supportedActions)
        writer.name("supportedFeatures")
        listAdapter.toJson(writer, value.supportedFeatures)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * 47 = the 21-character prefix + the 25-character class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionRequest").append(')')
    }
}
