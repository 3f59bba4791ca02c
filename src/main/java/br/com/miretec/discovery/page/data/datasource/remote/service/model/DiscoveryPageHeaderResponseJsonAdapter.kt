/*
 * Reads and writes DiscoveryPageHeaderResponse with Moshi, mapping six JSON names through three
 * delegate adapters and skipping unknown ones. title is the only required field: a JSON null for
 * it fails inside the read loop, and its absence fails after the object closes. The other fields
 * stay null when absent, and none has a default, so the primary constructor is used on every
 * successful read.
 */
package br.com.miretec.discovery.page.data.datasource.remote.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DiscoveryPageHeaderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryPageHeaderResponse>() {
    /**
     * The when branches in fromJson match these names by position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "imageUrl",
        "shareMessage",
        "formattedRules",
        "titleAlwaysVisible",
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Reused for subtitle, imageUrl, shareMessage and formattedRules, which all accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subtitle",
    )

    /**
     * The boxed Boolean type is requested so that a JSON null decodes to null instead of failing
     * as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "titleAlwaysVisible",
    )

    override fun fromJson(reader: JsonReader): DiscoveryPageHeaderResponse {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var shareMessage: String? = null
        var formattedRules: String? = null
        var titleAlwaysVisible: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value in every branch, so the last
                // occurrence wins.
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )

                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> shareMessage = nullableStringAdapter.fromJson(reader)
                4 -> formattedRules = nullableStringAdapter.fromJson(reader)
                5 -> titleAlwaysVisible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // title can still be null here only if its key never appeared, because a JSON null already
        // threw inside the loop.
        return DiscoveryPageHeaderResponse(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader,
            ),
            subtitle = subtitle,
            imageUrl = imageUrl,
            shareMessage = shareMessage,
            formattedRules = formattedRules,
            titleAlwaysVisible = titleAlwaysVisible,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: DiscoveryPageHeaderResponse?,
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in declaration order; null values reach the writer, which keeps or
        // drops them according to its serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, response.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, response.subtitle)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)

        writer.name("shareMessage")
        nullableStringAdapter.toJson(writer, response.shareMessage)

        writer.name("formattedRules")
        nullableStringAdapter.toJson(writer, response.formattedRules)

        writer.name("titleAlwaysVisible")
        nullableBooleanAdapter.toJson(writer, response.titleAlwaysVisible)

        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the resulting string.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("DiscoveryPageHeaderResponse")
            append(')')
        }
    }
}
