/*
 * Converts BridaNixCategoryResponse to and from JSON with Moshi streaming calls. The child
 * adapters are fetched from the Moshi instance once, at construction, and reused on every call.
 * fromJson collects each known key into a nullable local and builds the object only after the
 * closing brace. A required key sent as JSON null therefore fails at once, while a required key
 * that is absent fails only at the end. toJson emits the five keys in a fixed order through the
 * same child adapters.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BridaNixCategoryResponse, mapping the Kotlin property items to the JSON key
 * "itens".
 */
class BridaNixCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BridaNixCategoryResponse>() {
    /**
     * selectName returns the index of the matched entry, so this order must match the when
     * branches in fromJson: 0 code, 1 name, 2 itens, 3 order, 4 enabled. Reordering one without
     * the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "name",
            "itens",
            "order",
            "enabled",
        )
    /**
     * Shared by code and name, which are both required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")
    /**
     * Element adapter is resolved through Moshi, so each entry of "itens" is parsed by the
     * BridaNixItemResponse adapter it returns.
     */
    private val itemsAdapter: JsonAdapter<List<BridaNixItemResponse>> =
        moshi.adapter<List<BridaNixItemResponse>>(
            Types.newParameterizedType(List::class.java, BridaNixItemResponse::class.java),
            emptySet(),
            "items",
        )
    /**
     * The boxed Integer type is requested because order is Int? in the model.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "order")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * Example: {"code":"C1","name":"Drinks","itens":[],"extra":true} gives code C1, name Drinks,
     * empty items and null order and enabled, and "extra" is skipped. If a key appears twice, the
     * later value wins because each branch reassigns its local.
     */
    override fun fromJson(reader: JsonReader): BridaNixCategoryResponse {
        var code: String? = null
        var name: String? = null
        var items: List<BridaNixItemResponse>? = null
        var order: Int? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value parses to null throws here, naming both the Kotlin
                // property and the JSON key.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
                // The error names differ here: the property is items and the JSON key is itens.
                2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "itens",
                    reader,
                )
                // Optional fields accept null and are stored as is; absent keys leave them null.
                3 -> order = nullableIntAdapter.fromJson(reader)
                4 -> enabled = nullableBooleanAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so the reader is past this object even
        // when a missing-property error follows.
        reader.endObject()
        // Required values still null here were never sent, so missingProperty is thrown. For
        // example, an object without "itens" fails with property items and JSON key itens.
        return BridaNixCategoryResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            items = items ?: throw Util.missingProperty("items", "itens", reader),
            order = order,
            enabled = enabled,
        )
    }

    /**
     * A non-null value is a precondition; null throws NullPointerException instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BridaNixCategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, with items under "itens", so the output can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("itens")
        itemsAdapter.toJson(writer, value.items)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * 50 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BridaNixCategoryResponse").append(')')
    }
}
