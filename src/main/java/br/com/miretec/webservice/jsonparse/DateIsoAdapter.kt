/*
 * Maps Date to and from JSON text using the parseDateDefault and formatDateDefault extensions,
 * with JSON null handled on both sides.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import date.formatDateDefault
import date.parseDateDefault
import java.util.Date

class DateIsoAdapter : JsonAdapter<Date>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // As in the other adapters, a JSON null yields null before reaching
        // nextString.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<Date>()
        }
        val value = reader.nextString()
        // nextString also accepts a number token, handing its text to parseDateDefault.
        return value.parseDateDefault()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The formatted result is turned into its string form before it is written.
            writer.value(value.formatDateDefault().toString())
        }
    }
}
