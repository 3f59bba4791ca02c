/*
 * Converts ZeroDollarValidationRequest to and from a JSON object with the two required keys debit
 * and credit. One primitive boolean delegate from Moshi reads and writes both values. fromJson
 * gathers them into nullable locals, so a missing key can be detected after the object closes.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZeroDollarValidationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZeroDollarValidationRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "debit",
            "credit",
        )
    /**
     * Shared by debit and credit; "debit" is only the field name Moshi reports if the lookup
     * fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "debit",
        )

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ZeroDollarValidationRequest {
        reader.beginObject()
        var debit: Boolean? = null
        var credit: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    debit =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("debit", "debit", reader)
                }
                1 -> {
                    credit =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("credit", "credit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"debit":true} this throws missingProperty naming credit. An explicit null for
        // either key has already failed inside the loop.
        return ZeroDollarValidationRequest(
            debit = debit ?: throw Util.missingProperty("debit", "debit", reader),
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ZeroDollarValidationRequest?,
    ) {
        // A null request is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("debit")
        booleanAdapter.toJson(writer, value.debit)
        writer.name("credit")
        booleanAdapter.toJson(writer, value.credit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZeroDollarValidationRequest)"
}
