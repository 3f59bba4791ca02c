/*
 * Moshi adapter for a single cashback range object with the keys minValue, maxValue, cashbackValue
 * and type. fromJson collects each known key into a nullable local and skips unknown keys. After
 * the object closes, it rejects an absent or null minValue, cashbackValue or type but accepts an
 * absent or null maxValue. toJson always writes the four names in a fixed order and throws for a
 * null range.
 */
package br.com.miretec.order.delivery.commons.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GamifiedCashbackConfigurationResponse_CashbackConfigurationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse>() {
    /**
     * selectName indexes follow this order, so 0 to 3 in the when below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minValue", "maxValue", "cashbackValue", "type")

    /**
     * This primitive double adapter serves both minValue and cashbackValue.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "minValue")

    /**
     * Boxed Double, so a JSON null maxValue reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "maxValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse {
        var minValue: Double? = null
        var maxValue: Double? = null
        var cashbackValue: Double? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "minValue",
                        reader)
                // With no null check, an explicit null and a missing key both leave maxValue null.
                1 -> maxValue = nullableDoubleAdapter.fromJson(reader)
                2 -> cashbackValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbackValue",
                        "cashbackValue", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in order; for example, {"minValue":0,"cashbackValue":5}
        // fails with a missing type.
        return GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse(
                minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
                maxValue = maxValue,
                cashbackValue = cashbackValue ?: throw Util.missingProperty("cashbackValue", "cashbackValue",
                        reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            response: GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse?) {
        // Rejects null, like the list adapter, unless wrapped with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minValue")
        doubleAdapter.toJson(writer, response.minValue)
        writer.name("maxValue")
        // When maxValue is null, whether the output shows null or drops the key depends on the
        // writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, response.maxValue)
        writer.name("cashbackValue")
        doubleAdapter.toJson(writer, response.cashbackValue)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.endObject()
    }

    /**
     * The capacity only presizes the buffer and does not limit the text.
     */
    public override fun toString(): String = buildString(89) {
            append("GeneratedJsonAdapter(")
            append("GamifiedCashbackConfigurationResponse.CashbackConfigurationResponse")
            append(')')
    }
}
