/*
 * Converts MenuItemComplementResponse to and from JSON with Moshi. Adapters for each field type
 * are fetched once from the Moshi instance in the constructor and reused by fromJson and toJson.
 * fromJson reads keys in any order into local nullables, then builds the object, throwing if code,
 * name, min or max is absent. toJson writes all eight keys in a fixed order, including the
 * nullable ones when they hold null.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemComplementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemComplementResponse>() {
    /**
     * Keys are indexed 0 to 7, and selectName returns the matching index that the when branches in
     * fromJson switch on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "garnishItens", "name", "min",
            "max", "order", "availability", "enabled")

    /**
     * Shared by both required String fields, code and name; the last argument only names a field
     * for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "code")

    /**
     * The element type is passed through a parameterized List type so that Moshi can resolve an
     * adapter for MenuItemComplementChoiceResponse elements.
     */
    private val nullableListOfMenuItemComplementChoiceResponseAdapter: JsonAdapter<List<MenuItemComplementChoiceResponse>?>
            = moshi.adapter<List<MenuItemComplementChoiceResponse>?>(Types.newParameterizedType(List::class.java,
            MenuItemComplementChoiceResponse::class.java), emptySet(), "choices")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "min")

    /**
     * javaObjectType requests the boxed Integer adapter, which, unlike the primitive Int adapter
     * used for min and max, can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "availability")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("MenuItemComplementResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): MenuItemComplementResponse {
        // Locals start as null, so after the loop a null required field means its key never
        // appeared.
        var code: String? = null
        var choices: List<MenuItemComplementChoiceResponse>? = null
        var name: String? = null
        var min: Int? = null
        var max: Int? = null
        var order: Int? = null
        var availability: String? = null
        var enabled: Boolean? = null

        reader.beginObject()
        // If a key repeats, each occurrence reassigns its local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from the missingProperty raised below when the key is
                // absent.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> choices = nullableListOfMenuItemComplementChoiceResponseAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                        reader)
                4 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                5 -> order = nullableIntAdapter.fromJson(reader)
                6 -> availability = nullableStringAdapter.fromJson(reader)
                7 -> enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are dropped together with their values, so extra fields in
                    // the payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a payload with code, name and min but no max throws missingProperty for
        // max, while absent optional keys just leave those properties null.
        return MenuItemComplementResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                choices = choices,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                order = order,
                availability = availability,
                enabled = enabled)
    }

    override fun toJson(writer: JsonWriter, value: MenuItemComplementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; whether a null actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        // choices goes back out under garnishItens, the same key fromJson reads, so a round trip
        // keeps the mapping.
        writer.name("garnishItens")
        nullableListOfMenuItemComplementChoiceResponseAdapter.toJson(writer, value.choices)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value.availability)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
