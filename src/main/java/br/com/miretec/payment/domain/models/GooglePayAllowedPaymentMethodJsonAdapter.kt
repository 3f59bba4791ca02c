/*
 * Converts a GooglePayAllowedPaymentMethod to and from a JSON object with the keys "parameters",
 * "tokenizationSpecification" and "type". Each field has its own delegate adapter, looked up from
 * the Moshi instance at construction, so the nested objects are parsed by whatever adapters Moshi
 * resolves for GooglePayAllowedPaymentParameters and GooglePayTokenizationSpecification. fromJson
 * reads the keys in any order into nullable locals, skips unknown keys and builds the model after
 * endObject, while toJson writes all three keys in a fixed order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayAllowedPaymentMethodJsonAdapter(moshi: Moshi) :
        JsonAdapter<GooglePayAllowedPaymentMethod>() {
    /**
     * Index 0 is parameters, 1 is tokenizationSpecification and 2 is type, and the when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("parameters", "tokenizationSpecification", "type")
    /**
     * The adapter is looked up once here and reused on every call, so if Moshi cannot supply an
     * adapter for the nested type, the error appears when this adapter is built.
     */
    private val googlePayAllowedPaymentParametersAdapter:
            JsonAdapter<GooglePayAllowedPaymentParameters> =
            moshi.adapter(GooglePayAllowedPaymentParameters::class.java, emptySet(), "parameters")
    private val googlePayTokenizationSpecificationAdapter:
            JsonAdapter<GooglePayTokenizationSpecification> =
            moshi.adapter(GooglePayTokenizationSpecification::class.java, emptySet(),
            "tokenizationSpecification")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * The capacity 51 matches the length of "GeneratedJsonAdapter(GooglePayAllowedPaymentMethod)".
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GooglePayAllowedPaymentMethod").append(')') }

    override fun fromJson(reader: JsonReader): GooglePayAllowedPaymentMethod {
        var parameters: GooglePayAllowedPaymentParameters? = null
        var tokenizationSpecification: GooglePayTokenizationSpecification? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested adapter reads the entire sub-object, which leaves the reader at
                    // the next key of this object.
                    parameters = this.googlePayAllowedPaymentParametersAdapter.fromJson(reader) ?:
                            throw unexpectedNull("parameters", "parameters", reader)
                }
                1 -> {
                    tokenizationSpecification =
                            this.googlePayTokenizationSpecificationAdapter.fromJson(reader) ?:
                            throw unexpectedNull("tokenizationSpecification",
                            "tokenizationSpecification", reader)
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                            "type", reader)
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so when several keys are missing the error names
        // parameters first.
        return GooglePayAllowedPaymentMethod(
                parameters = parameters ?: throw missingProperty("parameters", "parameters",
                        reader),
                tokenizationSpecification = tokenizationSpecification ?: throw
                        missingProperty("tokenizationSpecification", "tokenizationSpecification",
                        reader),
                type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    /**
     * Null is rejected here rather than written as JSON null, and callers who need nulls use the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayAllowedPaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("parameters")
        this.googlePayAllowedPaymentParametersAdapter.toJson(writer, value_.parameters)
        writer.name("tokenizationSpecification")
        this.googlePayTokenizationSpecificationAdapter.toJson(writer, value_.tokenizationSpecification)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
