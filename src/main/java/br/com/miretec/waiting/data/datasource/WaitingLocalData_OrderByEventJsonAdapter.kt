/*
 * Moshi adapter that reads and writes WaitingLocalData.OrderByEvent as a JSON object with
 * orderUuid and defaultEvent keys. It hands the string to a String adapter and the event to a
 * StorableEvent adapter, both obtained from the Moshi instance. orderUuid must be present and
 * non-null, while defaultEvent may be absent or null.
 */
package br.com.miretec.waiting.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaitingLocalData_OrderByEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaitingLocalData.OrderByEvent>() {
    /**
     * selectName returns 0 for orderUuid, 1 for defaultEvent and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderUuid", "defaultEvent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderUuid")

    private val nullableStorableEventAdapter: JsonAdapter<WaitingLocalData.StorableEvent?> =
            moshi.adapter(WaitingLocalData.StorableEvent::class.java, emptySet(), "defaultEvent")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("WaitingLocalData.OrderByEvent").append(')') }

    override fun fromJson(reader: JsonReader): WaitingLocalData.OrderByEvent {
        var orderUuid: String? = null
        var defaultEvent: WaitingLocalData.StorableEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing key fails at construction below; if
                // a key repeats, the last value wins.
                0 -> orderUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderUuid", "orderUuid", reader)
                1 -> defaultEvent = nullableStorableEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WaitingLocalData.OrderByEvent(
            orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
            defaultEvent = defaultEvent
        )
    }

    override fun toJson(writer: JsonWriter, value: WaitingLocalData.OrderByEvent?) {
        if (value == null) {
            // Callers that must write null need the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderUuid")
        stringAdapter.toJson(writer, value.orderUuid)
        writer.name("defaultEvent")
        // The defaultEvent key is always written; how a null value is emitted is left to the
        // StorableEvent adapter.
        nullableStorableEventAdapter.toJson(writer, value.defaultEvent)
        writer.endObject()
    }
}
