/*
 * Converts GooglePayAllowedPaymentParameters to and from a JSON object whose "allowedAuthMethods"
 * and "allowedCardNetworks" values are string arrays. A single List<String> adapter from the Moshi
 * instance handles both keys. fromJson accepts the keys in any order, skips all others and
 * requires both to be present and non-null before it builds the model, while toJson writes them in
 * a fixed order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayAllowedPaymentParametersJsonAdapter(moshi: Moshi) :
        JsonAdapter<GooglePayAllowedPaymentParameters>() {
    /**
     * Index 0 selects allowedAuthMethods and index 1 selects allowedCardNetworks in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedAuthMethods",
            "allowedCardNetworks")
    /**
     * Both keys share this adapter because they have the same type, and the "allowedAuthMethods"
     * argument is only the field name passed to the lookup.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "allowedAuthMethods")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("GooglePayAllowedPaymentParameters")
            .append(')') }

    override fun fromJson(reader: JsonReader): GooglePayAllowedPaymentParameters {
        var allowedAuthMethods: List<String>? = null
        var allowedCardNetworks: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted as an empty list, and only a JSON null fails here.
                0 -> allowedAuthMethods = this.listOfStringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("allowedAuthMethods", "allowedAuthMethods", reader)
                1 -> {
                    allowedCardNetworks = this.listOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("allowedCardNetworks", "allowedCardNetworks", reader)
                }
            }
        }
        reader.endObject()
        // For {"allowedAuthMethods":[]} the loop ends with allowedCardNetworks still null, so a
        // missing-property error for it is thrown here.
        return GooglePayAllowedPaymentParameters(
                allowedAuthMethods = allowedAuthMethods
                ?: throw missingProperty("allowedAuthMethods", "allowedAuthMethods", reader),
                allowedCardNetworks = allowedCardNetworks ?: throw missingProperty(
                        "allowedCardNetworks", "allowedCardNetworks", reader
                )
        )
    }

    /**
     * A null value throws instead of being written as JSON null, and the nullSafe() wrapper named
     * in the message is the way to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayAllowedPaymentParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("allowedAuthMethods")
        this.listOfStringAdapter.toJson(writer, value_.allowedAuthMethods)
        writer.name("allowedCardNetworks")
        this.listOfStringAdapter.toJson(writer, value_.allowedCardNetworks)
        writer.endObject()
    }
}
