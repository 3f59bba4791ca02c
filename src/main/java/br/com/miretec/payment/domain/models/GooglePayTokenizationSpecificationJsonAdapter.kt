/*
 * Converts GooglePayTokenizationSpecification to and from a JSON object through Moshi. The object
 * holds a type string and a nested parameters object, which the GooglePayTokenizationParameters
 * adapter handles. fromJson accepts names in any order, skips unknown ones and requires both
 * fields to be non-null. toJson writes parameters, then type.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayTokenizationSpecificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayTokenizationSpecification>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("parameters", "type")
    /**
     * Because the nested object is delegated, its own rules apply inside it. Both gateway strings
     * must be present there, or reading this object fails too.
     */
    private val googlePayTokenizationParametersAdapter: JsonAdapter<GooglePayTokenizationParameters> =
        moshi.adapter<GooglePayTokenizationParameters>(GooglePayTokenizationParameters::class.java,
            emptySet(), "parameters")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "type")

    /**
     * 56 is the exact length of the result: 21 + 34 + 1 characters.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GooglePayTokenizationSpecification").append(')')
    }

    public override fun fromJson(reader: JsonReader): GooglePayTokenizationSpecification {
        var parameters: GooglePayTokenizationParameters? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the nested adapter throws here, which keeps parameters non-null.
                0 -> parameters = googlePayTokenizationParametersAdapter.fromJson(reader) ?:
                throw unexpectedNull("parameters", "parameters", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePayTokenizationSpecification(
            parameters = parameters ?: throw missingProperty("parameters", "parameters", reader),
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: GooglePayTokenizationSpecification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, parameters then type, whatever order the fields were read in.
        writer.beginObject()
        writer.name("parameters")
        googlePayTokenizationParametersAdapter.toJson(writer, value.parameters)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

}
