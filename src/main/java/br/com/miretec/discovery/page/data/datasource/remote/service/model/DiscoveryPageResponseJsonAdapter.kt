/*
 * Reads and writes the JSON object for a DiscoveryPageResponse with the fields id, baseImageUrl,
 * header and sections. fromJson walks the object's keys in any order, stores each known value in a
 * nullable local, and skips unknown keys together with their values. It builds the response only
 * after the object is closed. A key given an explicit JSON null fails at once with unexpectedNull,
 * and a key that never appears fails with missingProperty. toJson writes the same four names in a
 * fixed order through the same delegate adapters.
 */
package br.com.miretec.discovery.page.data.datasource.remote.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DiscoveryPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryPageResponse>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 id, 1 baseImageUrl, 2
     * header, 3 sections. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl",
            "header", "sections")

    /**
     * One String adapter serves both id and baseImageUrl, since neither has qualifier annotations
     * (empty set).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val headerAdapter: JsonAdapter<DiscoveryPageHeaderResponse> =
            moshi.adapter(DiscoveryPageHeaderResponse::class.java, emptySet(), "header")

    /**
     * Elements are typed as Any, so Moshi's built-in Any adapter decodes each section into plain
     * maps, lists, strings, numbers or booleans, not into a model class.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "sections")

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DiscoveryPageResponse").append(')') }

    /**
     * A repeated key overwrites the earlier value. For example, "id":"a" followed later by
     * "id":"b" yields id "b".
     */
    public override fun fromJson(reader: JsonReader): DiscoveryPageResponse {
        var id: String? = null
        var baseImageUrl: String? = null
        var header: DiscoveryPageHeaderResponse? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "baseImageUrl", "baseImageUrl", reader)
                2 -> header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header",
                        "header", reader)
                3 -> sections = sectionsAdapter.fromJson(reader) ?: throw unexpectedNull("sections",
                        "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required, and the first absent one in this order is the one
        // reported.
        return DiscoveryPageResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            baseImageUrl = baseImageUrl ?: throw missingProperty("baseImageUrl", "baseImageUrl",
                    reader),
            header = header ?: throw missingProperty("header", "header", reader),
            sections = sections ?: throw missingProperty("sections", "sections", reader)
        )
    }

    /**
     * Null is refused here, so callers that need nulls must use the nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: DiscoveryPageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("baseImageUrl")
        stringAdapter.toJson(writer, value.baseImageUrl)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
