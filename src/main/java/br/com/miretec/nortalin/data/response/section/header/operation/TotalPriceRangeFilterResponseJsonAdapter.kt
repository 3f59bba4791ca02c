/*
 * Converts TotalPriceRangeFilterResponse to and from a JSON object with four keys. fromJson reads
 * the object in one pass and routes each key to one of two BigDecimal adapters held as fields. The
 * bounds minValue and maxValue are required, and the selected ends may be null or absent. toJson
 * always writes all four keys in the same order. The type property is not part of the JSON in
 * either direction.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

public class TotalPriceRangeFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalPriceRangeFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minValue", "maxValue", "minSelected", "maxSelected")

    /**
     * One adapter instance serves both minValue and maxValue, and the nullable one below serves
     * both selected ends.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
        "minValue")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "minSelected")

    public override fun fromJson(reader: JsonReader): TotalPriceRangeFilterResponse {
        var minValue: BigDecimal? = null
        var maxValue: BigDecimal? = null
        var minSelected: BigDecimal? = null
        var maxSelected: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the key order in options; -1 marks an unknown key, which is
            // skipped. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A bound given as explicit null fails immediately, while a bound that is absent
                // fails only at construction after endObject.
                0 -> minValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue",
                    "minValue", reader)
                1 -> maxValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue",
                    "maxValue", reader)
                // The selected ends skip the null check, so an explicit null and an absent key
                // both leave the value null.
                2 -> minSelected = nullableBigDecimalAdapter.fromJson(reader)
                3 -> maxSelected = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TotalPriceRangeFilterResponse(
            minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader),
            minSelected = minSelected,
            maxSelected = maxSelected
        )
    }

    public override fun toJson(writer: JsonWriter, response: TotalPriceRangeFilterResponse?) {
        // A null response is refused rather than written as a JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minValue")
        bigDecimalAdapter.toJson(writer, response.minValue)
        writer.name("maxValue")
        bigDecimalAdapter.toJson(writer, response.maxValue)
        writer.name("minSelected")
        nullableBigDecimalAdapter.toJson(writer, response.minSelected)
        writer.name("maxSelected")
        nullableBigDecimalAdapter.toJson(writer, response.maxSelected)
        writer.endObject()
    }

    /**
     * Capacity 51 is the prefix's 21 characters, plus 29 for the class name, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TotalPriceRangeFilterResponse").append(')')
        }
}
