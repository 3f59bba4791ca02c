package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuavoNorBalanceTotalsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorBalanceTotalsResponse>() {
    /**
     * Only one key is known, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_balance")

    /**
     * The boxed Integer type is requested so that JSON null maps to a Kotlin null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "availableBalance")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("QuavoNorBalanceTotalsResponse")
            append(')')
        }

    /**
     * Repeated available_balance keys overwrite each other, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): QuavoNorBalanceTotalsResponse {
        var availableBalance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> availableBalance = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuavoNorBalanceTotalsResponse(
            availableBalance = availableBalance,
        )
    }

    /**
     * This always writes available_balance, emitting JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorBalanceTotalsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("available_balance")
            this.nullableIntAdapter.toJson(writer, value_.availableBalance)
            writer.endObject()
    }
}
