/*
 * Converts between JSON values and BigDecimal, reading text through nextString and writing the
 * plain decimal string, with null passed through on both sides.
 */
package br.com.miretec.webservice.jsonparse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter : JsonAdapter<BigDecimal?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal? {
        if (reader.peek() == NULL) {
            reader.skipValue()
            return null
        } else {
            val value = reader.nextString()
            val decimalValue = value.toBigDecimalOrNull()
            // A value that does not parse, such as "12,5", fails on a strict reader, while a
            // lenient reader yields null instead.
            if (!reader.isLenient && decimalValue == null) {
                throw JsonDataException()
            }
            return decimalValue
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // toPlainString avoids exponent form, so 1E+3 is written as "1000".
            writer.value(value.toPlainString())
        }
    }
}
