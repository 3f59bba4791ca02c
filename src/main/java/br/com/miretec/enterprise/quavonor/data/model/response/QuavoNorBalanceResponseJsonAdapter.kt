/*
 * Reads and writes a QuavoNorBalanceResponse as a JSON object holding a providers array and a
 * totals object. Array elements go to the BalanceProviderResponse adapter through a List type
 * built with Types. The totals object goes to an InnerBalanceResponse adapter. Both keys are
 * required and neither may be null.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuavoNorBalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorBalanceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("providers", "totals")

    /**
     * Moshi needs the full parameterized type List<BalanceProviderResponse> here, since
     * List::class.java alone carries no element type.
     */
    private val providersAdapter: JsonAdapter<List<BalanceProviderResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BalanceProviderResponse::class.java), emptySet(), "providers")

    private val totalsAdapter: JsonAdapter<InnerBalanceResponse> = moshi.adapter(InnerBalanceResponse::class.java, emptySet(), "totals")

    override fun fromJson(reader: JsonReader): QuavoNorBalanceResponse {
        var providers: List<BalanceProviderResponse>? = null
        var totals: InnerBalanceResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list. Only a null or missing
                // providers value fails.
                0 -> providers = providersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providers", "providers", reader)
                1 -> totals = totalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totals", "totals", reader)
                -1 -> {
                    // Unknown top-level keys are skipped whole, including any nested objects or
                    // arrays in their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuavoNorBalanceResponse(
            providers = providers ?: throw Util.missingProperty("providers", "providers", reader),
            totals = totals ?: throw Util.missingProperty("totals", "totals", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuavoNorBalanceResponse?) {
        // Null values throw; use nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providers")
        providersAdapter.toJson(writer, value.providers)
        writer.name("totals")
        totalsAdapter.toJson(writer, value.totals)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("QuavoNorBalanceResponse")
        append(')')
    }
}
