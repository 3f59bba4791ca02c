/*
 * Converts PaymentMethodData to and from a JSON object whose four keys (description, info,
 * tokenizationData and type) are all required. fromJson walks the object's keys once and stores
 * each value in a local, then builds the data class only after the closing brace has been read.
 * toJson writes the same four keys in a fixed order. Conversion of String, Info and
 * TokenizationData values goes to adapters taken from the Moshi instance at construction.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodData>() {
    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "info", "tokenizationData", "type")

    /**
     * This one String adapter serves both description and type, whatever name it was fetched
     * under.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val infoAdapter: JsonAdapter<Info> = moshi.adapter<Info>(Info::class.java, emptySet(), "info")

    private val tokenizationDataAdapter: JsonAdapter<TokenizationData> = moshi.adapter<TokenizationData>(TokenizationData::class.java, emptySet(), "tokenizationData")

    override fun fromJson(reader: JsonReader): PaymentMethodData {
        var description: String? = null
        var info: Info? = null
        var tokenizationData: TokenizationData? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The property is non-nullable, so an explicit JSON null is rejected here at
                    // once. A key that appears twice simply overwrites the earlier value.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                1 -> {
                    info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                            "info", reader)
                }
                2 -> {
                    tokenizationData = tokenizationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenizationData", "tokenizationData",
                            reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched key, so both the name
                    // and its value are skipped to keep the reader in step. Unknown keys are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the first such property in argument
        // order is reported. For example, an object with only description and type fails on info.
        return PaymentMethodData(description = description ?: throw Util.missingProperty("description", "description", reader),
                info = info ?: throw Util.missingProperty("info", "info", reader),
                tokenizationData = tokenizationData ?: throw Util.missingProperty("tokenizationData", "tokenizationData", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodData?) {
        // Only non-null values can be written; a caller that needs to write null wraps this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("info")
        infoAdapter.toJson(writer, value.info)
        writer.name("tokenizationData")
        tokenizationDataAdapter.toJson(writer, value.tokenizationData)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodData)"
}
