/*
 * Maps Reward to and from a JSON object through Moshi. fromJson gathers type, campaignId and data
 * in any key order, then constructs Reward once the object ends. toJson emits them in that fixed
 * order.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reward>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "campaignId", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "type")
    /**
     * Data values are delegated to whichever adapter Moshi has registered for Data.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): Reward {
        reader.beginObject()
        var type: String? = null
        var campaignId: String? = null
        var data: Data? = null
        while(reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of names in options; unknown keys give -1 and
            // are skipped.
            when(reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                        "campaignId", reader)
                // An explicit null for data throws here; a repeated key replaces the earlier
                // value.
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fail only at this point. For example, an object holding only type and data
        // throws for campaignId.
        return Reward(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 28 is the built text's length: 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Reward").append(')')
    }
}
