/*
 * Stores Date as its epoch milliseconds, written as a JSON string and read from a string or number
 * token.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date

class DateMillisAdapter : JsonAdapter<Date?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Date>()
        }
        val value = reader.nextString()
        // A token such as "1500" becomes Date(1500), while text like "1.5" yields null, which only
        // a lenient reader accepts.
        val millisValue = value.toLongOrNull()
        if (!reader.isLenient && millisValue == null) {
            throw JsonDataException()
        }
        return millisValue?.let { Date(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Date(1500) is written as the string "1500".
            writer.value(value.time.toString())
        }
    }
}
