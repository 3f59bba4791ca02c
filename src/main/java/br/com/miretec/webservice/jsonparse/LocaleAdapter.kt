/*
 * Converts Locale to and from its string form, parsing with commons-lang LocaleUtils and falling
 * back to the default locale for bad input when the reader is lenient.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale
import org.apache.commons.lang3.LocaleUtils

class LocaleAdapter : JsonAdapter<Locale?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Locale? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Locale>()
        val value = reader.nextString()
        return try {
            // For example "pt_BR" gives Portuguese of Brazil, and a badly formed tag makes
            // toLocale throw IllegalArgumentException, handled below.
            val localeValue = LocaleUtils.toLocale(value)
                ?: if (reader.isLenient) Locale.getDefault() else throw JsonDataException()
            localeValue
        } catch (e: IllegalArgumentException) {
            if (reader.isLenient) Locale.getDefault() else throw JsonDataException()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Locale?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Locale.toString yields the same "pt_BR" form that toLocale reads back.
            writer.value(value.toString())
        }
    }
}
