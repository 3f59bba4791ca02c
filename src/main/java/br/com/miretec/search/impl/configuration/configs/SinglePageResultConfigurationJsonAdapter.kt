/*
 * Converts SinglePageResultConfiguration to and from JSON by hand. fromJson reads the four keys
 * into nullable locals and skips unknown ones. After the object closes, it builds the value,
 * failing on any absent key. toJson writes the same keys back in a fixed order.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class SinglePageResultConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SinglePageResultConfiguration>() {

    /**
     * Indices 0 to 3 here drive the when branches below, so adding or reordering names means
     * updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "context",
        "single_page_alias",
        "single_page_experiment_variant",
        "single_page_experiment_details"
    )

    /**
     * Shared by all four fields; its error label says searchContext even though the property is
     * named key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchContext")

    override fun fromJson(reader: JsonReader): SinglePageResultConfiguration {
        var context: String? = null
        var singlePageAlias: String? = null
        var singlePageVariant: String? = null
        var singlePageDetails: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for unrecognised keys; a repeated known key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for "context" fails immediately and reports the property as
                // searchContext rather than key.
                0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "searchContext",
                    "context",
                    reader
                )
                1 -> singlePageAlias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "singlePageAlias",
                    "single_page_alias",
                    reader
                )
                2 -> singlePageVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "singlePageExperimentVariant",
                    "single_page_experiment_variant",
                    reader
                )
                3 -> singlePageDetails =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "singlePageExperimentDetails",
                        "single_page_experiment_details",
                        reader
                    )
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned even when the
                    // unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is consumed; for example
        // {"context":"x"} fails on single_page_alias first.
        return SinglePageResultConfiguration(
            key = context ?: throw Util.missingProperty("searchContext", "context", reader),
            singlePageAlias = singlePageAlias
                ?: throw Util.missingProperty("singlePageAlias", "single_page_alias", reader),
            singlePageExperimentVariant = singlePageVariant
                ?: throw Util.missingProperty("singlePageExperimentVariant", "single_page_experiment_variant", reader),
            singlePageExperimentDetails = singlePageDetails
                ?: throw Util.missingProperty(
                    "singlePageExperimentDetails",
                    "single_page_experiment_details",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: SinglePageResultConfiguration?) {
        // A null value throws NullPointerException before anything is written, so the object is
        // never left half open.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // displayType is not written, since it is fixed by the class rather than stored as data.
        writer.beginObject()
        if (value != null) {
            writer.name("context")
            stringAdapter.toJson(writer, value.key)
            writer.name("single_page_alias")
            stringAdapter.toJson(writer, value.singlePageAlias)
            writer.name("single_page_experiment_variant")
            stringAdapter.toJson(writer, value.singlePageExperimentVariant)
            writer.name("single_page_experiment_details")
            stringAdapter.toJson(writer, value.singlePageExperimentDetails)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(51).apply {
            append("GeneratedJsonAdapter(")
            append("SinglePageResultConfiguration")
            append(')')
        }.toString()
    }
}
