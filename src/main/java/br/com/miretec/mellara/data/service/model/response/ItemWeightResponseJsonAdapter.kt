/*
 * Reads and writes ItemWeightResponse as a JSON object with value and unit keys. Only value has a
 * default, so bit 0 is the only mask bit tracked. Both construction paths require unit to be
 * present with a non-null string. When value is absent, the reflective defaults constructor,
 * cached in constructorRef, supplies its null default.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemWeightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemWeightResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    /**
     * The boxed Long type lets this adapter return null for a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, setOf<Annotation>(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf<Annotation>(), "unit")

    /**
     * Volatile so a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ItemWeightResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ItemWeightResponse").append(')')
         }

    override fun fromJson(reader: JsonReader): ItemWeightResponse {
        var value: Long? = null
        var unit: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 0 is cleared even for a JSON null, so an explicit null is kept as given.
                    value = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    unit = stringAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }
            }
        }
        reader.endObject()
        // Only value is defaultable, so 0xfffffffe means it was present; e.g. {"unit":"kg"} leaves
        // mask at -1 and goes through the reflective constructor.
        if (mask == 0xfffffffe.toInt()) {
            return ItemWeightResponse(
                value = value,
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
            )
        }
        var constructor: Constructor<ItemWeightResponse>? = constructorRef
        if (constructor == null) {
            constructor = ItemWeightResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // unit is checked again here because an absent unit has no default; the trailing null
        // fills the marker parameter.
        return constructor.newInstance(
            value,
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            mask,
            null
        )
    }

    /**
     * Throws for a null instance; wrapping the adapter with nullSafe() emits JSON null instead.
     */
    override fun toJson(writer: JsonWriter, response: ItemWeightResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, response.value)
        writer.name("unit")
        stringAdapter.toJson(writer, response.unit)
        writer.endObject()
    }
}
