/*
 * Reads booleans that arrive either as JSON booleans or as strings, for properties marked with the
 * StringToBoolean qualifier, and writes them back as strings.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.BOOLEAN
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonReader.Token.STRING
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class BooleanAdapter : JsonAdapter<Boolean?>() {

    @StringToBoolean
    @FromJson
    override fun fromJson(reader: JsonReader): Boolean? {
        return when (reader.peek()) {
            // toBoolean gives true only for "true" in any letter case, so "yes" or "1" become
            // false.
            STRING -> reader.nextString()?.toBoolean()
            BOOLEAN -> reader.nextBoolean()
            NULL -> {
                reader.skipValue()
                null
            }
            else -> {
                // Numbers and other tokens are consumed and read as null.
                reader.skipValue()
                null
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, @StringToBoolean value: Boolean?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.toString())
        }
    }
}
