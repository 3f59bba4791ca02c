/*
 * Converts TimeZone to and from its ID string, rejecting IDs that the JDK does not know and, for a
 * lenient reader, substituting the default zone instead of throwing.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.TimeZone

class TimeZoneAdapter : JsonAdapter<TimeZone>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TimeZone? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TimeZone>()
        val zoneString = reader.nextString()
        try {
            // TimeZone.getTimeZone maps unknown IDs to GMT without throwing, so a GMT result for
            // any other ID reaches the fallback.
            val zone = TimeZone.getTimeZone(zoneString)
            // For example "America/Sao_Paulo" keeps its own ID and passes, while "Nowhere" comes
            // back as GMT and fails here with IllegalArgumentException.
            require(zone.id != "GMT" || zoneString == "GMT")
            return zone
        } catch (e: RuntimeException) {
            if (reader.isLenient) return TimeZone.getDefault() else throw JsonDataException()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TimeZone?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Writing the ID lets fromJson rebuild the same zone.
            writer.value(value.id)
        }
    }
}
