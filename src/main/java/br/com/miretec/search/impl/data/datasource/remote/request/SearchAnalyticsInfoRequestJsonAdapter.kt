/*
 * Converts SearchAnalyticsInfoRequest to and from JSON without reflection. Reading walks the
 * object once, matching each key against a fixed option list and storing its value in a local,
 * then builds the data class from those locals. Writing emits the seven keys in a fixed order.
 * Both directions share two delegate adapters obtained from the Moshi instance at construction.
 */
package br.com.miretec.search.impl.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated code from Moshi Codegen.
 */
public class SearchAnalyticsInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchAnalyticsInfoRequest>() {
    /**
     * The index order here must match the branches in fromJson. selectName returns 0 for period, 6
     * for previous_related_search_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period","suggestion_position",
            "intention_type","intention_filter","search_method","result_tab",
            "previous_related_search_id")

    /**
     * One String adapter serves all six text fields, both for reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "period")

    /**
     * javaObjectType requests the boxed Integer type, so suggestion_position can stay null instead
     * of being forced to a primitive.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "suggestionPosition")

    /**
     * No field is required: a key absent from the input leaves its local at null. A key that
     * appears twice is simply overwritten by its later value.
     */
    public override fun fromJson(reader: JsonReader): SearchAnalyticsInfoRequest {
        var period: String? = null
        var suggestionPosition: Int? = null
        var intentionType: String? = null
        var intentionFilter: String? = null
        var searchMethod: String? = null
        var resultTab: String? = null
        var previousRelatedSearchId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> period = this.stringAdapter.fromJson(reader)
                1 -> suggestionPosition = this.intAdapter.fromJson(reader)
                2 -> intentionType = this.stringAdapter.fromJson(reader)
                3 -> intentionFilter = this.stringAdapter.fromJson(reader)
                4 -> searchMethod = this.stringAdapter.fromJson(reader)
                5 -> resultTab = this.stringAdapter.fromJson(reader)
                6 -> previousRelatedSearchId = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past the closing brace,
        // ready for whatever the caller reads next.
        reader.endObject()
        return SearchAnalyticsInfoRequest(
            period = period,
            suggestionPosition = suggestionPosition,
            intentionType = intentionType,
            intentionFilter = intentionFilter,
            searchMethod = searchMethod,
            resultTab = resultTab,
            previousRelatedSearchId = previousRelatedSearchId,
        )
    }

    /**
     * Every key is written even when its value is null. Whether a null pair survives in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: SearchAnalyticsInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        this.stringAdapter.toJson(writer, value.period)
        writer.name("suggestion_position")
        this.intAdapter.toJson(writer, value.suggestionPosition)
        writer.name("intention_type")
        this.stringAdapter.toJson(writer, value.intentionType)
        writer.name("intention_filter")
        this.stringAdapter.toJson(writer, value.intentionFilter)
        writer.name("search_method")
        this.stringAdapter.toJson(writer, value.searchMethod)
        writer.name("result_tab")
        this.stringAdapter.toJson(writer, value.resultTab)
        writer.name("previous_related_search_id")
        this.stringAdapter.toJson(writer, value.previousRelatedSearchId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SearchAnalyticsInfoRequest").append(')')
    }
}
