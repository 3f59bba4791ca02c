/*
 * Converts between a JSON object and BridaNixItemComplementResponse using Moshi's streaming reader
 * and writer. The value adapters are fetched from the Moshi instance once, at construction, and
 * reused on every call. fromJson matches each key against a fixed option list, keeps the values in
 * local variables, and builds the object only after the whole object has been read. toJson writes
 * all eight keys in one fixed order.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BridaNixItemComplementResponse by hand: code, name, min and max are
 * required, and a null or absent value for them throws; the other four fields may be null or
 * missing.
 */
class BridaNixItemComplementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BridaNixItemComplementResponse>() {

    /**
     * The position of each string here is the index selectName returns in fromJson, from 0 for
     * "code" to 7 for "enabled". Reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "min", "max", "order", "availability", "garnishItens", "enabled")

    /**
     * Shared by code and name. A JSON null it returns is turned into an exception at the call
     * site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")

    /**
     * The boxed Integer type lets a JSON null come back as null instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "availability")

    private val listOfNullableBridaNixItemComplementChoiceResponseAdapter: JsonAdapter<List<BridaNixItemComplementChoiceResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BridaNixItemComplementChoiceResponse::class.java
        ), emptySet(), "choices"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): BridaNixItemComplementResponse {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var code: String? = null

        var name: String? = null

        var min: Int? = null

        var max: Int? = null

        var order: Int? = null

        var availability: String? = null

        var choices: List<BridaNixItemComplementChoiceResponse>? = null

        var enabled: Boolean? = null

        // Fails unless the next token opens an object.
        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a null value throws here, while an absent key is caught
                    // later by missingProperty. If a key repeats, the last occurrence wins.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                }
                3 -> {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                }
                4 -> {
                    // For the optional fields, a JSON null and a missing key both leave null, and
                    // the two cannot be told apart afterwards.
                    order = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // "garnishItens" in the JSON holds the choices
                    choices = listOfNullableBridaNixItemComplementChoiceResponseAdapter.fromJson(reader)
                }
                7 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"code":"a","name":"b","min":1} throws missingProperty for max.
        return BridaNixItemComplementResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
            order = order,
            availability = availability,
            choices = choices,
            enabled = enabled
        )
    }

    override fun toJson(writer: JsonWriter, value: BridaNixItemComplementResponse?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        // Whether a null field keeps its key in the output depends on the writer's serializeNulls
        // setting.
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value.availability)
        writer.name("garnishItens")
        listOfNullableBridaNixItemComplementChoiceResponseAdapter.toJson(writer, value.choices)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * Only a label for logs and debugging, with no effect on parsing.
     */
    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(")
            append("BridaNixItemComplementResponse")
            append(')')
        }
    }
}
