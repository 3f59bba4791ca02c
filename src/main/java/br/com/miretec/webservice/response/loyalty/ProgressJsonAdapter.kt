/*
 * Reads and writes Progress objects as JSON through Moshi. fromJson collects the six fields in
 * nullable locals while it scans keys, then builds Progress only after the object closes, so keys
 * may come in any order. toJson writes the same six keys in declaration order. The five string
 * fields share one String adapter, and data goes through the Moshi adapter for Data; both adapters
 * are fetched once, when this adapter is built.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Progress>() {
    /**
     * Option indexes 0 to 5 match the when branches below, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "achievementId", "status", "conditionType", "data", "createdAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): Progress {
        reader.beginObject()
        var id: String? = null
        var achievementId: String? = null
        var status: String? = null
        var conditionType: String? = null
        var data: Data? = null
        var createdAt: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // A key that is present with a JSON null fails here through unexpectedNull. An
                // absent key is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> achievementId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("achievementId", "achievementId", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                3 -> conditionType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("conditionType", "conditionType", reader)
                4 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned, so an extra key such as
                    // "score": 3 is ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the six keys that never appeared throws through missingProperty. For example, an
        // object without createdAt fails here even if everything else parsed.
        return Progress(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            achievementId = achievementId ?: throw Util.missingProperty("achievementId",
                    "achievementId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            conditionType = conditionType ?: throw Util.missingProperty("conditionType",
                    "conditionType", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Progress?) {
        // Null input is rejected; wrapping this adapter with Moshi's nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("achievementId")
        stringAdapter.toJson(writer, value.achievementId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("conditionType")
        stringAdapter.toJson(writer, value.conditionType)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the built text: 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Progress").append(')')
    }
}
