/*
 * Maps WizardPreferenceRequest to a JSON object whose one key, last-merchant, holds the
 * lastMerchantId string. Reading ignores other keys and throws when last-merchant is null or never
 * present; writing refuses a null request and emits only that key.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WizardPreferenceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<WizardPreferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last-merchant")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "lastMerchantId")

    /**
     * The capacity of 45 is the exact length of the text: 21 for the prefix, 23 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WizardPreferenceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WizardPreferenceRequest {
        var lastMerchantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If last-merchant occurs twice, the second value wins.
                0 -> lastMerchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastMerchantId",
                        "last-merchant",
                        reader
                    )

                -1 -> {
                    // The name is still pending after a -1 match, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported as a missing property, distinct from the
        // explicit-null error above.
        return WizardPreferenceRequest(
            lastMerchantId = lastMerchantId ?: throw Util.missingProperty(
                "lastMerchantId",
                "last-merchant",
                reader
            )
        )
    }

    /**
     * A null value throws; wrapping this adapter with nullSafe() lets null be written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: WizardPreferenceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last-merchant")
        stringAdapter.toJson(writer, value.lastMerchantId)
        writer.endObject()
    }
}
