package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuavoNorBalanceValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorBalanceValueResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available_balance")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "availableBalance")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("QuavoNorBalanceValueResponse")
            append(')')
        }

    /**
     * A missing or null available_balance gives availableBalance null, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): QuavoNorBalanceValueResponse {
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
        return QuavoNorBalanceValueResponse(
            availableBalance = availableBalance,
        )
    }

    /**
     * The key is always written, and a null balance becomes an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorBalanceValueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("available_balance")
            this.nullableIntAdapter.toJson(writer, value_.availableBalance)
            writer.endObject()
    }
}
