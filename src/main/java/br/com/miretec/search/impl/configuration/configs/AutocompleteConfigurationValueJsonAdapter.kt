/*
 * Converts AutocompleteConfigurationValue to and from JSON by hand. fromJson walks the object's
 * keys, storing each known field in a nullable local and discarding unknown ones. Only after the
 * object closes does it build the value. A missing key fails at that point, while an explicit JSON
 * null fails as soon as it is read. toJson writes the same four keys in a fixed order.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class AutocompleteConfigurationValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompleteConfigurationValue>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("context", "list_order", "experiment_variant", "experiment_details")

    /**
     * One String adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchContext")

    private val listStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "listOrder")

    override fun fromJson(reader: JsonReader): AutocompleteConfigurationValue {
        var sContext: String? = null
        var listOrder: List<String>? = null
        var experimentVariant: String? = null
        var experimentDetails: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options; if a key repeats, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                // A present but null value throws here, naming both the property and its JSON key.
                0 -> sContext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "searchContext",
                    "context",
                    reader
                )
                1 -> listOrder = listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "listOrder",
                    "list_order",
                    reader
                )
                2 -> experimentVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "experimentVariant",
                    "experiment_variant",
                    reader
                )
                3 -> experimentDetails = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "experimentDetails",
                    "experiment_details",
                    reader
                )
                -1 -> {
                    // Both calls are needed to consume the unknown key and its whole value, so
                    // {"extra":{"a":1}} is ignored without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null here was absent from the object, for example no "list_order" key,
        // and raises missingProperty instead of building a partial value.
        return AutocompleteConfigurationValue(
            searchContext = sContext ?: throw Util.missingProperty("searchContext", "context", reader),
            listOrder = listOrder ?: throw Util.missingProperty("listOrder", "list_order", reader),
            experimentVariant = experimentVariant ?: throw Util.missingProperty(
                "experimentVariant",
                "experiment_variant",
                reader
            ),
            experimentDetails = experimentDetails
                ?: throw Util.missingProperty("experimentDetails", "experiment_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutocompleteConfigurationValue?) {
        // Throws NullPointerException for a null value, so callers wanting to write null must use
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        if (value != null) {
            writer.name("context")
            stringAdapter.toJson(writer, value.searchContext)
            writer.name("list_order")
            listStringAdapter.toJson(writer, value.listOrder)
            writer.name("experiment_variant")
            stringAdapter.toJson(writer, value.experimentVariant)
            writer.name("experiment_details")
            stringAdapter.toJson(writer, value.experimentDetails)
        }
        writer.endObject()
    }

    /**
     * The text is used only for describing the adapter, for example in logs.
     */
    override fun toString(): String {
        return StringBuilder(52).apply {
            append("GeneratedJsonAdapter(")
            append("AutocompleteConfigurationValue")
            append(')')
        }.toString()
    }
}
