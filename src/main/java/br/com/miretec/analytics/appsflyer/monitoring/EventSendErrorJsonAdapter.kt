/*
 * Converts EventSendError to and from a JSON object with four keys. fromJson accepts the keys in
 * any order and skips unknown ones. It throws on a null value or on a key that never appears.
 * toJson always writes all four keys in a fixed order. Nested values go through adapters built
 * once from the Moshi instance passed to the constructor.
 */
package br.com.miretec.analytics.appsflyer.monitoring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class EventSendErrorJsonAdapter(moshi: Moshi) : JsonAdapter<EventSendError>() {
    /**
     * The position of each name here is the index that selectName returns, matching cases 0 to 3
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventName", "errorCode",
        "errorMessage", "eventAttributes")

    /**
     * One string adapter serves both eventName and errorMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "errorCode")

    /**
     * Map values are read and written through Moshi's adapter for Any.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        Any::class.java), emptySet(), "eventAttributes")

    override fun fromJson(reader: JsonReader): EventSendError {
        var eventName: String? = null
        // A null local means the key has not been seen yet. If a key appears twice, its last value
        // wins.
        var errorCode: Int? = null
        var errorMessage: String? = null
        var eventAttributes: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options.
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName", reader)
                1 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage",
                    reader)
                3 -> eventAttributes = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventAttributes",
                    "eventAttributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are reported here, after the whole object has been consumed.
        return EventSendError(
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
            eventAttributes = eventAttributes ?: throw Util.missingProperty("eventAttributes", "eventAttributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventSendError?) {
        // Only non-null values can be written; the message names nullSafe() as the way to write
        // nullable ones.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("errorCode")
        intAdapter.toJson(writer, value.errorCode)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("eventAttributes")
        mapAdapter.toJson(writer, value.eventAttributes)
        writer.endObject()
    }

    /**
     * 36 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EventSendError").append(')')
    }
}
