/*
 * Converts between JSON objects and OptionResponse with Moshi, matching the eight known keys by
 * their position in an options table and handing each value to an adapter for its type. fromJson
 * gathers values into locals and tracks in a bitmask which of the three defaulted fields appeared.
 * It then builds the object either through the normal constructor or through the Kotlin defaults
 * constructor, found by reflection and cached. Absent or null required keys raise Moshi data
 * exceptions, and toJson writes the same eight keys in the same order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionResponse>() {
    /**
     * The order of these names fixes the indexes returned by selectName, so the branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "id", "logoUrl",
        "name", "quantity", "weight", "totalEffectiveUnitPrice", "effectiveUnitPrice")

    /**
     * The last argument only names the property for error messages; details and logoUrl share this
     * one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")

    private val nullableItemWeightResponseAdapter: JsonAdapter<ItemWeightResponse?> =
        moshi.adapter(ItemWeightResponse::class.java, emptySet(), "weight")

    /**
     * One adapter serves both price keys, and neither key accepts null.
     */
    private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse> =
        moshi.adapter(ItemPriceResponse::class.java, emptySet(), "totalEffectiveUnitPrice")

    /**
     * Defaults constructor, looked up on first need; volatile so a lookup stored by one thread is
     * seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OptionResponse>? = null

    /**
     * Capacity 36 is exactly the length of the built text, GeneratedJsonAdapter(OptionResponse).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OptionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: ItemWeightResponse? = null
        var result6: ItemPriceResponse? = null
        var result7: ItemPriceResponse? = null
        // All bits start set; bits 0, 2 and 5 are cleared when details, logoUrl or weight is read,
        // even if its JSON value is null, so a bit still set later means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A required key that is present but null fails here at once; a required key that
                // is absent fails only after the whole object has been read.
                1 -> result1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> result3 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "name", reader)
                4 -> result4 = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity",
                    "quantity", reader)
                5 -> {
                    result5 = nullableItemWeightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> result6 = itemPriceResponseAdapter.fromJson(reader) ?: throw
                    unexpectedNull("totalEffectiveUnitPrice", "totalEffectiveUnitPrice", reader)
                7 -> result7 = itemPriceResponseAdapter.fromJson(reader) ?: throw
                    unexpectedNull("effectiveUnitPrice", "effectiveUnitPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffda is -1 with bits 0, 2 and 5 cleared (0xff minus 0x25 gives 0xda), so this
        // branch runs only when all three defaulted keys were present. Example: JSON with details
        // but no logoUrl or weight leaves mask0 at 0xfffffffe, which takes the reflective branch.
        if (mask0 == 0xffffffda.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val tmpResult1 = result1 ?: throw missingProperty("id", "id", reader)
            val tmpResult3 = result3 ?: throw missingProperty("name", "name", reader)
            val tmpResult4 = result4 ?: throw missingProperty("quantity", "quantity", reader)
            val tmpResult6 = result6 ?: throw missingProperty("totalEffectiveUnitPrice",
                "totalEffectiveUnitPrice", reader)
            val tmpResult7 = result7 ?: throw missingProperty("effectiveUnitPrice",
                "effectiveUnitPrice", reader)
            @Suppress("UNCHECKED_CAST")
            return OptionResponse(
                details = result0,
                id = tmpResult1,
                logoUrl = result2,
                name = tmpResult3,
                quantity = tmpResult4,
                weight = result5,
                totalEffectiveUnitPrice = tmpResult6,
                effectiveUnitPrice = tmpResult7
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OptionResponse> =
                this.constructorRef ?:
                    OptionResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            ItemWeightResponse::class.java,
                            ItemPriceResponse::class.java,
                            ItemPriceResponse::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                        // Stores the constructor so that later objects with absent optional keys
                        // skip the reflective lookup.
                        this.constructorRef = it
                    }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // their declared defaults, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1 ?: throw missingProperty("id", "id", reader),
                result2,
                result3 ?: throw missingProperty("name", "name", reader),
                result4 ?: throw missingProperty("quantity", "quantity", reader),
                result5,
                result6 ?: throw missingProperty("totalEffectiveUnitPrice",
                        "totalEffectiveUnitPrice", reader),
                result7 ?: throw missingProperty("effectiveUnitPrice", "effectiveUnitPrice", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused here; writing a null OptionResponse needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: OptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as the options table; null details, logoUrl or
        // weight values are passed to the nullable adapters.
        writer.beginObject()
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("weight")
        nullableItemWeightResponseAdapter.toJson(writer, value_.weight)
        writer.name("totalEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.totalEffectiveUnitPrice)
        writer.name("effectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.effectiveUnitPrice)
        writer.endObject()
    }
}
