/*
 * Converts between JSON objects and PatchItemResponse values with Moshi, passing each property to
 * a per-type adapter obtained once at construction. Reading matches each name against the options
 * table and keeps the last value seen for each property. It also records in mask0 which of the
 * five defaultable properties appeared, then builds the result through the primary constructor or,
 * through a constructor found by reflection and cached, through Kotlin's defaults path. Writing
 * emits all fourteen names in a fixed order. A JSON null for a required property throws while
 * reading, and an absent one throws after the object closes.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PatchItemResponseJsonAdapter(moshi: Moshi): JsonAdapter<PatchItemResponse>() {
    /**
     * The position of each name here fixes the index that selectName returns and that the when
     * branches in fromJson match, so inserting or reordering a name requires renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "id",
            "logoUrl", "patchRequestChangeId", "name", "newQuantity", "newWeight", "oldQuantity",
            "operation", "oldWeight", "newTotalEffectiveUnitPrice", "oldTotalEffectiveUnitPrice",
            "newEffectiveUnitPrice", "oldEffectiveUnitPrice")

    /**
     * Shared by the three nullable string properties details, logoUrl and operation; the trailing
     * name labels the lookup for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "details")

    /**
     * Non-null string adapter shared by id, patchRequestChangeId and name; a null it yields is
     * turned into an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Primitive int adapter shared by newQuantity and oldQuantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "newQuantity")

    /**
     * Shared by newWeight and oldWeight, both of which accept JSON null.
     */
    private val nullableItemWeightResponseAdapter: JsonAdapter<ItemWeightResponse?> = moshi.adapter(ItemWeightResponse::class.java,
            emptySet(), "newWeight")

    /**
     * Shared by the four price properties, all of them required and non-null.
     */
    private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse> = moshi.adapter(ItemPriceResponse::class.java,
            emptySet(), "newTotalEffectiveUnitPrice")

    /**
     * Cache for the defaults constructor, filled on the first read that omits a defaultable
     * property; concurrent first reads may each look it up, and whichever value is stored serves
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<PatchItemResponse>? = null

    /**
     * Capacity 39 is exactly the result's length: 21 characters for the prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PatchItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PatchItemResponse {
        // Every local starts as null, so after the loop a null required value means the name never
        // appeared.
        var details: String? = null
        var id: String? = null
        var logoUrl: String? = null
        var patchRequestChangeId: String? = null
        var name: String? = null
        var newQuantity: Int? = null
        var newWeight: ItemWeightResponse? = null
        var oldQuantity: Int? = null
        var operation: String? = null
        var oldWeight: ItemWeightResponse? = null
        var newTotalEffectiveUnitPrice: ItemPriceResponse? = null
        var oldTotalEffectiveUnitPrice: ItemPriceResponse? = null
        var newEffectiveUnitPrice: ItemPriceResponse? = null
        var oldEffectiveUnitPrice: ItemPriceResponse? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one and the mask bit
        // stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    // The bit position equals the constructor parameter index: details is
                    // parameter 0, so bit 0 is cleared. An explicit JSON null also clears it, so
                    // null is passed rather than the declared default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null throws here at once, while an absent id is only detected after
                // endObject.
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    // logoUrl is parameter 2, hence bit 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> patchRequestChangeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("patchRequestChangeId", "patchRequestChangeId", reader)
                4 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> newQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newQuantity", "newQuantity", reader)
                6 -> {
                    newWeight = nullableItemWeightResponseAdapter.fromJson(reader)
                    // newWeight is parameter 6, hence bit 6.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> oldQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldQuantity", "oldQuantity", reader)
                8 -> {
                    operation = nullableStringAdapter.fromJson(reader)
                    // operation and oldWeight are parameters 8 and 9, clearing bits 8 and 9.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    oldWeight = nullableItemWeightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> newTotalEffectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newTotalEffectiveUnitPrice", "newTotalEffectiveUnitPrice", reader)
                11 -> oldTotalEffectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldTotalEffectiveUnitPrice", "oldTotalEffectiveUnitPrice", reader)
                12 -> newEffectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newEffectiveUnitPrice", "newEffectiveUnitPrice", reader)
                13 -> oldEffectiveUnitPrice = itemPriceResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldEffectiveUnitPrice", "oldEffectiveUnitPrice", reader)
            }
        }
        reader.endObject()
        // All properties with default values were present, so the primary constructor is used.
        if (mask0 == 0xfffffcba.toInt()) {
            // Example: clearing bits 0, 2, 6, 8 and 9 from -1 leaves 0xfffffcba. If logoUrl were
            // absent, bit 2 would stay set, the mask would be 0xfffffcbe, and control would skip
            // this branch and go to the defaults constructor.
            return PatchItemResponse(
                    details = details,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    logoUrl = logoUrl,
                    patchRequestChangeId = patchRequestChangeId
                            ?: throw Util.missingProperty("patchRequestChangeId", "patchRequestChangeId", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    newQuantity = newQuantity ?: throw Util.missingProperty("newQuantity", "newQuantity", reader),
                    newWeight = newWeight,
                    oldQuantity = oldQuantity ?: throw Util.missingProperty("oldQuantity", "oldQuantity", reader),
                    operation = operation,
                    oldWeight = oldWeight,
                    newTotalEffectiveUnitPrice = newTotalEffectiveUnitPrice
                            ?: throw Util.missingProperty("newTotalEffectiveUnitPrice", "newTotalEffectiveUnitPrice",
                                    reader),
                    oldTotalEffectiveUnitPrice = oldTotalEffectiveUnitPrice
                            ?: throw Util.missingProperty("oldTotalEffectiveUnitPrice", "oldTotalEffectiveUnitPrice",
                                    reader),
                    newEffectiveUnitPrice = newEffectiveUnitPrice
                            ?: throw Util.missingProperty("newEffectiveUnitPrice", "newEffectiveUnitPrice", reader),
                    oldEffectiveUnitPrice = oldEffectiveUnitPrice
                            ?: throw Util.missingProperty("oldEffectiveUnitPrice", "oldEffectiveUnitPrice", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<PatchItemResponse> = this.constructorRef
                ?: PatchItemResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        ItemWeightResponse::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        ItemWeightResponse::class.java,
                        ItemPriceResponse::class.java,
                        ItemPriceResponse::class.java,
                        ItemPriceResponse::class.java,
                        ItemPriceResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The lookup above asks for the fourteen property types, then an Int mask, then the marker
        // type. Arguments follow that order: mask0, whose set bits tell Kotlin's generated code
        // which parameters take their declared defaults, then null for the marker. Required values
        // still pass through missingProperty, so a missing one throws before any instance is
        // built.
        return localConstructor.newInstance(
                details,
                id ?: throw Util.missingProperty("id", "id", reader),
                logoUrl,
                patchRequestChangeId
                        ?: throw Util.missingProperty("patchRequestChangeId", "patchRequestChangeId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                newQuantity ?: throw Util.missingProperty("newQuantity", "newQuantity", reader),
                newWeight,
                oldQuantity ?: throw Util.missingProperty("oldQuantity", "oldQuantity", reader),
                operation,
                oldWeight,
                newTotalEffectiveUnitPrice
                        ?: throw Util.missingProperty("newTotalEffectiveUnitPrice", "newTotalEffectiveUnitPrice",
                                reader),
                oldTotalEffectiveUnitPrice
                        ?: throw Util.missingProperty("oldTotalEffectiveUnitPrice", "oldTotalEffectiveUnitPrice",
                                reader),
                newEffectiveUnitPrice
                        ?: throw Util.missingProperty("newEffectiveUnitPrice", "newEffectiveUnitPrice", reader),
                oldEffectiveUnitPrice
                        ?: throw Util.missingProperty("oldEffectiveUnitPrice", "oldEffectiveUnitPrice", reader),
                mask0,
                null
        )
    }

    /**
     * Writes every property, nullable ones included; whether a null value keeps its name in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PatchItemResponse?) {
        // A null root value is rejected; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order matches the options table, but reading does not depend on it, because
        // fromJson accepts names in any order.
        writer.beginObject()
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("patchRequestChangeId")
        stringAdapter.toJson(writer, value_.patchRequestChangeId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("newQuantity")
        intAdapter.toJson(writer, value_.newQuantity)
        writer.name("newWeight")
        nullableItemWeightResponseAdapter.toJson(writer, value_.newWeight)
        writer.name("oldQuantity")
        intAdapter.toJson(writer, value_.oldQuantity)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value_.operation)
        writer.name("oldWeight")
        nullableItemWeightResponseAdapter.toJson(writer, value_.oldWeight)
        writer.name("newTotalEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.newTotalEffectiveUnitPrice)
        writer.name("oldTotalEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.oldTotalEffectiveUnitPrice)
        writer.name("newEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.newEffectiveUnitPrice)
        writer.name("oldEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.oldEffectiveUnitPrice)
        writer.endObject()
    }
}
