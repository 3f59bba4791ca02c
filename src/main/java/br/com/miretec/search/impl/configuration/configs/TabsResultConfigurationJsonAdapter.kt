/*
 * Maps JSON objects with eight string keys to and from TabsResultConfiguration using Moshi's
 * streaming reader and writer. fromJson walks the object's names, picks a branch by each name's
 * index in the options table and keeps each value in a nullable local until the object closes. It
 * then builds the configuration and fails if any of the eight keys never appeared. toJson writes
 * the same eight keys in the same order. One string adapter, fetched from the Moshi instance when
 * the adapter is built, serves every field in both directions.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TabsResultConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TabsResultConfiguration>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson; for example "item_page_alias" sits at index 5 and lands in branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "context",
        "initial_tab",
        "merchant_page_alias",
        "merchant_experiment_variant",
        "merchant_experiment_details",
        "item_page_alias",
        "item_experiment_variant",
        "item_experiment_details",
    )
    /**
     * Fetched once and reused for all eight fields, because every field is a non-null String; its
     * fromJson can still return null, which is why each read below checks for it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchContext")

    /**
     * The initial capacity of 45 is the exact length of the result: "GeneratedJsonAdapter(" is 21
     * characters, "TabsResultConfiguration" is 23 and ")" is 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("TabsResultConfiguration")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TabsResultConfiguration {
        reader.beginObject()
        // Every local starts as null, so after the loop a null value can only mean that the key
        // never appeared; explicit JSON nulls are already rejected inside the loop.
        var searchContext: String? = null
        var initialTab: String? = null
        var merchantPageAlias: String? = null
        var merchantExperimentVariant: String? = null
        var merchantExperimentDetails: String? = null
        var itemPageAlias: String? = null
        var itemExperimentVariant: String? = null
        var itemExperimentDetails: String? = null
        // If a key appears twice, the later value overwrites the earlier one without an error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name needs both its name and its whole value skipped, including
                    // any nested object or array, so that the reader is left on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a known key throws unexpectedNull at once, which gives
                    // a different error from the missingProperty error raised after the loop.
                    searchContext =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchContext", "context", reader)
                }
                1 -> {
                    initialTab =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialTab", "initial_tab", reader)
                }
                2 -> {
                    merchantPageAlias = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchantPageAlias", "merchant_page_alias", reader)
                }
                3 -> {
                    merchantExperimentVariant = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "merchantExperimentVariant",
                            "merchant_experiment_variant",
                            reader
                        )
                }
                4 -> {
                    merchantExperimentDetails = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "merchantExperimentDetails",
                            "merchant_experiment_details",
                            reader
                        )
                }
                5 -> {
                    itemPageAlias =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemPageAlias", "item_page_alias", reader)
                }
                6 -> {
                    itemExperimentVariant = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemExperimentVariant", "item_experiment_variant", reader)
                }
                7 -> {
                    itemExperimentDetails = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemExperimentDetails", "item_experiment_details", reader)
                }
            }
        }
        // The closing brace has to be consumed before building the result; the missing-key checks
        // then run in argument order, so when several keys are absent the error names "context"
        // first.
        reader.endObject()
        // The JSON key "context" fills the property named key, while errors still refer to it as
        // searchContext.
        return TabsResultConfiguration(
            key = searchContext ?: throw Util.missingProperty("searchContext", "context", reader),
            initialTab = initialTab ?: throw Util.missingProperty("initialTab", "initial_tab", reader),
            merchantPageAlias = merchantPageAlias ?: throw Util.missingProperty(
                "merchantPageAlias",
                "merchant_page_alias",
                reader
            ),
            merchantExperimentVariant = merchantExperimentVariant ?: throw Util.missingProperty(
                "merchantExperimentVariant",
                "merchant_experiment_variant",
                reader
            ),
            merchantExperimentDetails = merchantExperimentDetails ?: throw Util.missingProperty(
                "merchantExperimentDetails",
                "merchant_experiment_details",
                reader
            ),
            itemPageAlias = itemPageAlias ?: throw Util.missingProperty("itemPageAlias", "item_page_alias", reader),
            itemExperimentVariant = itemExperimentVariant ?: throw Util.missingProperty(
                "itemExperimentVariant",
                "item_experiment_variant",
                reader
            ),
            itemExperimentDetails = itemExperimentDetails ?: throw Util.missingProperty(
                "itemExperimentDetails",
                "item_experiment_details",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TabsResultConfiguration?) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call because none of the properties can be null, which
        // produces the same eight keys that fromJson requires.
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value.key)
        writer.name("initial_tab")
        stringAdapter.toJson(writer, value.initialTab)
        writer.name("merchant_page_alias")
        stringAdapter.toJson(writer, value.merchantPageAlias)
        writer.name("merchant_experiment_variant")
        stringAdapter.toJson(writer, value.merchantExperimentVariant)
        writer.name("merchant_experiment_details")
        stringAdapter.toJson(writer, value.merchantExperimentDetails)
        writer.name("item_page_alias")
        stringAdapter.toJson(writer, value.itemPageAlias)
        writer.name("item_experiment_variant")
        stringAdapter.toJson(writer, value.itemExperimentVariant)
        writer.name("item_experiment_details")
        stringAdapter.toJson(writer, value.itemExperimentDetails)
        writer.endObject()
    }
}
