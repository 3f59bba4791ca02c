package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuavoNorBalanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuavoNorBalanceResponse>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * names requires reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("providers", "totals")

    private val nullableListOfQuavoNorBalanceProviderResponseAdapter: JsonAdapter<List<QuavoNorBalanceProviderResponse>?> = moshi.adapter<List<QuavoNorBalanceProviderResponse>?>(Types.newParameterizedType(MutableList::class.java, QuavoNorBalanceProviderResponse::class.java), emptySet(), "providers")

    private val nullableQuavoNorBalanceTotalsResponseAdapter: JsonAdapter<QuavoNorBalanceTotalsResponse?> = moshi.adapter<QuavoNorBalanceTotalsResponse?>(QuavoNorBalanceTotalsResponse::class.java, emptySet(), "totals")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("QuavoNorBalanceResponse").append(')')
        }

    /**
     * Both fields stay null when their keys are absent or hold JSON null, so an empty object
     * yields an instance with providers and totals both null.
     */
    override fun fromJson(reader: JsonReader): QuavoNorBalanceResponse {
        var providers: List<QuavoNorBalanceProviderResponse>? = null
        var totals: QuavoNorBalanceTotalsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> providers = this.nullableListOfQuavoNorBalanceProviderResponseAdapter.fromJson(reader)
                1 -> totals = this.nullableQuavoNorBalanceTotalsResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuavoNorBalanceResponse(
            providers = providers,
            totals = totals,
        )
    }

    /**
     * A null providers or totals is still written out, as an explicit JSON null under its key,
     * rather than the key being left out.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            writer.name("providers")
            this.nullableListOfQuavoNorBalanceProviderResponseAdapter.toJson(writer, value_.providers)
            writer.name("totals")
            this.nullableQuavoNorBalanceTotalsResponseAdapter.toJson(writer, value_.totals)
            writer.endObject()
    }
}
