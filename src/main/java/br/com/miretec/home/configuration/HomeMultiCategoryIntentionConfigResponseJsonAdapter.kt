/*
 * Converts HomeMultiCategoryIntentionConfigResponse to and from a JSON object with Moshi. Reading
 * puts each known field into a local variable and skips unknown names. It builds the response only
 * after the object closes, and fails if title, type or alias is null or absent. Writing emits all
 * four names in a fixed order, and includes isReplaceableAlias even when it is null.
 */
package br.com.miretec.home.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeMultiCategoryIntentionConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeMultiCategoryIntentionConfigResponse>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches: 0
     * title, 1 type, 2 alias, 3 isReplaceableAlias.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "alias", "isReplaceableAlias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Boolean type lets a JSON null be read and written for this field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isReplaceableAlias")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"HomeMultiCategoryIntentionConfigResponse"})"

    override fun fromJson(reader: JsonReader): HomeMultiCategoryIntentionConfigResponse {
        var title: String? = null
        var type: String? = null
        var alias: String? = null
        var isReplaceableAlias: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options yields -1, so an extra key such as "color" is skipped
            // instead of failing.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws at once, and a repeated key
                // overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
                3 -> isReplaceableAlias = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so {"title":"a","type":"b"} fails here
        // with a missing-alias error.
        return HomeMultiCategoryIntentionConfigResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
            isReplaceableAlias = isReplaceableAlias
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeMultiCategoryIntentionConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("isReplaceableAlias")
        booleanAdapter.toJson(writer, value_.isReplaceableAlias)
        writer.endObject()
    }
}
