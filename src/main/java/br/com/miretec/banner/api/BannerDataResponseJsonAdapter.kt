package br.com.miretec.banner.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a BannerDataResponse; every field may be absent or null.
 */
class BannerDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "imageUrl",
            "contentDescription", "action", "aspectRatio")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableAspectRatioAdapter: JsonAdapter<AspectRatioBannerDataResponse?> =
            moshi.adapter(AspectRatioBannerDataResponse::class.java, emptySet(), "aspectRatio")

    override fun fromJson(reader: JsonReader): BannerDataResponse {
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var contentDescription: String? = null
        var action: String? = null
        var aspectRatio: AspectRatioBannerDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> contentDescription = nullableStringAdapter.fromJson(reader)
                4 -> action = nullableStringAdapter.fromJson(reader)
                5 -> aspectRatio = nullableAspectRatioAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BannerDataResponse(title, subtitle, imageUrl, contentDescription, action, aspectRatio)
    }

    override fun toJson(writer: JsonWriter, value: BannerDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("aspectRatio")
        nullableAspectRatioAdapter.toJson(writer, value.aspectRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerDataResponse)"
}
