/*
 * Maps JSON objects with the keys context, enabled, model_id and size to and from
 * TrendingConfigurationValue. The structure is the same as the other adapters here: names are
 * matched by index, each value is held in a nullable local, and the object is built only after all
 * four keys have been seen. String, Boolean and Int values each have their own adapter, fetched
 * once from Moshi.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TrendingConfigurationValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendingConfigurationValue>() {

    /**
     * These indices 0 to 3 are the values that the when branches in fromJson match on, so the list
     * order and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "enabled", "model_id", "size")

    /**
     * Shared by context and model_id, the two string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchContext")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "size")

    /**
     * The capacity of 48 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 26 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TrendingConfigurationValue").append(')')
    }

    override fun fromJson(reader: JsonReader): TrendingConfigurationValue {
        reader.beginObject()
        // A local that is still null after the loop means that its key was missing, because
        // explicit nulls throw as soon as they are read.
        var searchContext: String? = null
        var enabled: Boolean? = null
        var modelId: String? = null
        var size: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name and its whole value are both skipped, so unknown keys are ignored
                    // and the reader moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> searchContext =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchContext", "context", reader)

                1 -> enabled =
                    this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)

                2 -> modelId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelId", "model_id", reader)

                3 -> size =
                    this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
            }
        }
        // A missing key throws missingProperty only after the whole object has been read, and the
        // checks run in the order context, enabled, model_id, size.
        reader.endObject()
        return TrendingConfigurationValue(
            searchContext = searchContext ?: throw Util.missingProperty("searchContext", "context", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            modelId = modelId ?: throw Util.missingProperty("modelId", "model_id", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrendingConfigurationValue?) {
        // Passing null here throws; nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("context")
        this.stringAdapter.toJson(writer, value.searchContext)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value.enabled)
        writer.name("model_id")
        this.stringAdapter.toJson(writer, value.modelId)
        writer.name("size")
        this.intAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
