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
        val zoneString = reader.nextString()
        try {
            // TimeZone.getTimeZone maps unknown IDs to GMT without throwing, so only a null ID
            // reaches the fallback.
            return TimeZone.getTimeZone(zoneString)
        } catch (e: NullPointerException) {
            if (reader.isLenient) return TimeZone.getDefault() else throw JsonDataException()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TimeZone?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The zone ID, as in "America/Sao_Paulo", is written so parsing restores the same
            // zone.
            writer.value(value.id)
        }
    }
}
