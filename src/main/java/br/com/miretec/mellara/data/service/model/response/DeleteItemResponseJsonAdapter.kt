/*
 * Converts DeleteItemResponse to and from JSON with Moshi. It reads nine properties by name and
 * hands each value to an adapter resolved from the Moshi instance: strings, the int, the weight
 * and the two prices. While reading, fromJson keeps a bit mask of which of the three defaultable
 * properties (details, logoUrl, weight) were present. If all three were present, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin defaults constructor by reflection,
 * caching it in constructorRef, so the absent ones take their declared defaults. toJson writes
 * every property in one fixed order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteItemResponseJsonAdapter(
 moshi: Moshi
) : JsonAdapter<DeleteItemResponse>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so reordering this list without renumbering those branches would route
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details",
        "id", "patchRequestChangeId", "logoUrl", "name", "quantity", "weight", "totalEffectiveUnitPrice",
        "effectiveUnitPrice")

    /**
     * Shared by details and logoUrl; a JSON null for either is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "details")

    /**
     * Used for id, patchRequestChangeId and name; a null it returns is turned into an
     * unexpectedNull error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf<Annotation>(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Integer.TYPE, setOf<Annotation>(), "quantity")

    private val nullableItemWeightResponseAdapter: JsonAdapter<ItemWeightResponse?>
            = moshi.adapter<ItemWeightResponse?>(ItemWeightResponse::class.java, setOf<Annotation>(), "weight")

    private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse>
            = moshi.adapter<ItemPriceResponse>(ItemPriceResponse::class.java, setOf<Annotation>(), "totalEffectiveUnitPrice")

    /**
     * Volatile so a constructor cached by one thread is visible to others; it stays null until the
     * first input that lacks a defaultable property.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteItemResponse>? = null

    /**
     * The capacity of 40 is exactly the length of GeneratedJsonAdapter(DeleteItemResponse).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeleteItemResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DeleteItemResponse {
        var details: String? = null
        var id: String? = null
        var patchRequestChangeId: String? = null
        var logoUrl: String? = null
        var name: String? = null
        var quantity: Int? = null
        var weight: ItemWeightResponse? = null
        var totalEffectiveUnitPrice: ItemPriceResponse? = null
        var effectiveUnitPrice: ItemPriceResponse? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options; those name/value pairs are skipped,
            // so unknown keys are ignored, and a repeated known key just overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // Required and non-null: an explicit null fails here with unexpectedNull,
                    // while an absent key is reported after the loop as missingProperty.
                    id = stringAdapter.fromJson(reader  ) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    patchRequestChangeId = stringAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("patchRequestChangeId", "patchRequestChangeId",
                        reader)
                }
                3 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches logoUrl's position among the constructor parameters.
                    mask =  mask and 0xfffffff7.toInt()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                5 -> {
                    quantity = intAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                6 -> {
                    weight = nullableItemWeightResponseAdapter.fromJson(reader)
                    // Bit 6 matches weight, the seventh constructor parameter.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    totalEffectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("totalEffectiveUnitPrice", "totalEffectiveUnitPrice",
                        reader)
                }
                8 -> {
                    effectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader
                    ) ?: throw Util.unexpectedNull("effectiveUnitPrice", "effectiveUnitPrice",
                        reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffb6 is -1 with bits 0, 3 and 6 cleared (1 + 8 + 64 = 0x49), so every defaultable
        // property was read and no default is needed; e.g. JSON without logoUrl leaves mask at
        // 0xffffffbe and takes the reflective path below.
        if(mask == 0xffffffb6.toInt()) {
            // Required properties are checked in constructor order, so the first absent one is the
            // one reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (patchRequestChangeId == null) {
                throw Util.missingProperty("patchRequestChangeId", "patchRequestChangeId", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            }
            if (totalEffectiveUnitPrice == null) {
                throw Util.missingProperty(
                    "totalEffectiveUnitPrice",
                    "totalEffectiveUnitPrice",
                    reader
                )
            }
            if (effectiveUnitPrice == null) {
                throw Util.missingProperty("effectiveUnitPrice", "effectiveUnitPrice", reader)
            }
            return DeleteItemResponse(
                details = details,
                id = id,
                patchRequestChangeId = patchRequestChangeId,
                logoUrl = logoUrl,
                name = name,
                quantity = quantity,
                weight = weight,
                totalEffectiveUnitPrice = totalEffectiveUnitPrice,
                effectiveUnitPrice = effectiveUnitPrice
            )
        }
        // Looked up only once in the common case; threads racing here may each resolve it and
        // store an equivalent constructor.
        var constructor: Constructor<DeleteItemResponse>? = constructorRef
        if (constructor == null) {
            // The synthetic defaults constructor takes the nine properties, then the mask as a
            // primitive int and a DefaultConstructorMarker; each set bit in the mask makes that
            // parameter use its declared default.
            constructor = DeleteItemResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                ItemWeightResponse::class.java, ItemPriceResponse::class.java, ItemPriceResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Nulls passed where a mask bit is still set are replaced by defaults, required properties
        // are still rejected here if absent, and the trailing null fills the marker parameter.
        return constructor.newInstance(
            details,
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else id,
            if (patchRequestChangeId == null) {
                throw Util.missingProperty("patchRequestChangeId", "patchRequestChangeId", reader)
            } else patchRequestChangeId,
            logoUrl,
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else name,
            if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", reader)
            } else quantity,
            weight,
            if (totalEffectiveUnitPrice == null) {
                throw Util.missingProperty("totalEffectiveUnitPrice", "totalEffectiveUnitPrice", reader)
            } else totalEffectiveUnitPrice,
            if (effectiveUnitPrice == null) {
                throw Util.missingProperty("effectiveUnitPrice", "effectiveUnitPrice", reader)
            } else effectiveUnitPrice,
            mask,
            null
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers who want JSON
     * null must use nullSafe(). Whether null fields appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, response: DeleteItemResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableStringAdapter.toJson(writer, response.details)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("patchRequestChangeId")
        stringAdapter.toJson(writer, response.patchRequestChangeId)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("quantity")
        intAdapter.toJson(writer, response.quantity)
        writer.name("weight")
        nullableItemWeightResponseAdapter.toJson(writer, response.weight)
        writer.name("totalEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, response.totalEffectiveUnitPrice)
        writer.name("effectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, response.effectiveUnitPrice)
        writer.endObject()
    }
}
