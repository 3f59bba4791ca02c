/*
 * Converts JSON objects to and from SearchPredictionResponse with Moshi. fromJson reads the
 * object's keys one by one and matches each against the options table by index. Each matched value
 * goes to a delegate adapter that the Moshi instance supplies at construction. Unknown keys are
 * dropped. None of the six fields is required, so an absent or null value simply leaves that field
 * null. toJson writes all six names in a fixed order through the same delegates.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class SearchPredictionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPredictionResponse>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson map
     * those positions to fields, so reordering this list without updating the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("predictionLabel", "displayLabel", "intentionLabel", "intentionType", "intentionFilter", "merchant")
    /**
     * One string delegate is shared by all four string fields; only the property name passed here
     * differs from what a per-field adapter would get.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "predictionLabel")
    private val intentionFilterAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "intentionFilter")
    private val merchantAdapter: JsonAdapter<MerchantResponse> = moshi.adapter(MerchantResponse::class.java, emptySet(), "merchant")
    override fun fromJson(reader: JsonReader): SearchPredictionResponse {
        var predictionLabel: String? = null
        var displayLabel: String? = null
        var intentionLabel: String? = null
        var intentionType: String? = null
        var intentionFilter: Map<String, String>? = null
        var merchant: MerchantResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> predictionLabel = this.stringAdapter.fromJson(reader)
                1 -> displayLabel = this.stringAdapter.fromJson(reader)
                2 -> intentionLabel = this.stringAdapter.fromJson(reader)
                3 -> intentionType = this.stringAdapter.fromJson(reader)
                4 -> intentionFilter = this.intentionFilterAdapter.fromJson(reader)
                5 -> merchant = this.merchantAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options; the name and its whole
                    // value, even a nested object, are both consumed so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchPredictionResponse(predictionLabel, displayLabel, intentionLabel, intentionType, intentionFilter, merchant)
    }

    override fun toJson(writer: JsonWriter, response: SearchPredictionResponse?) {
        // A null argument throws NullPointerException with this message instead of writing JSON
        // null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("predictionLabel")
        this.stringAdapter.toJson(writer, response!!.predictionLabel)
        writer.name("displayLabel")
        this.stringAdapter.toJson(writer, response.displayLabel)
        writer.name("intentionLabel")
        this.stringAdapter.toJson(writer, response.intentionLabel)
        writer.name("intentionType")
        this.stringAdapter.toJson(writer, response.intentionType)
        writer.name("intentionFilter")
        this.intentionFilterAdapter.toJson(writer, response.intentionFilter)
        writer.name("merchant")
        this.merchantAdapter.toJson(writer, response.merchant)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24
        // for the type name and 1 for the closing parenthesis, giving 46.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("SearchPredictionResponse").append(')')
        return sb.toString()
    }
}
