/*
 * Moshi adapter for an object whose only known key is cashbackRangeConfiguration, with list
 * elements handled by a list adapter taken from the Moshi instance. fromJson walks the object's
 * names, keeps the list, discards unrecognised pairs, and requires the key to be present and
 * non-null. toJson writes the same single-key object and refuses a null value. Both element
 * adapters and the name table are built once per adapter instance and reused on every call.
 */
package br.com.miretec.order.delivery.commons.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GamifiedCashbackConfigurationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GamifiedCashbackConfigurationResponse>() {
    /**
     * Name table that lets selectName return an index: 0 for cashbackRangeConfiguration and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashbackRangeConfiguration")

    private val listOfCashbackConfigurationResponseAdapter:
            JsonAdapter<List<GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse::class.java),
                    emptySet(), "cashbackRangeConfiguration")

    public override fun fromJson(reader: JsonReader): GamifiedCashbackConfigurationResponse {
        var cashbackRangeConfiguration: List<GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse>? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; if the key appears twice, the later list
                // replaces the earlier one.
                0 -> cashbackRangeConfiguration = listOfCashbackConfigurationResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cashbackRangeConfiguration", "cashbackRangeConfiguration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both halves of an unknown pair, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the variable null and triggers missingProperty, so {} fails while
        // {"cashbackRangeConfiguration": []} yields an empty list.
        return GamifiedCashbackConfigurationResponse(
                cashbackRangeConfiguration =
                        cashbackRangeConfiguration ?: throw Util.missingProperty("cashbackRangeConfiguration",
                                "cashbackRangeConfiguration", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, response: GamifiedCashbackConfigurationResponse?) {
        // A null value is not written as JSON null; callers have to wrap the adapter with
        // nullSafe() to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashbackRangeConfiguration")
        listOfCashbackConfigurationResponseAdapter.toJson(writer, response.cashbackRangeConfiguration)
        writer.endObject()
    }

    /**
     * The argument only presizes the buffer; the result reads
     * GeneratedJsonAdapter(GamifiedCashbackConfigurationResponse).
     */
    public override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(")
            append("GamifiedCashbackConfigurationResponse")
            append(')')
    }
}
