/*
 * Converts ReplaceItemResponse to and from a JSON object with Moshi. The constructor gets one
 * child adapter for each distinct property type from the given Moshi, and both fromJson and toJson
 * pass every value through those adapters. fromJson reads keys in any order into locals and
 * records in a bitmask which of the five defaultable properties were present. It then builds the
 * object with the primary constructor, or else with Kotlin's synthetic defaults constructor, which
 * it finds by reflection the first time it is needed and then caches.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplaceItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplaceItemResponse>() {

    @Volatile
    private var constructorRef: Constructor<ReplaceItemResponse>? = null

    /**
     * Key table for selectName. Each name's index is its branch number in fromJson, so reordering
     * or inserting names here means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details", "id", "logoUrl", "patchRequestChangeId", "name", "options", "quantity", "effectiveUnitPrice",
        "weight", "selectedOption", "totalEffectiveUnitPrice"
    )

    /**
     * Shared by details and logoUrl, which may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "details"
    )
    /**
     * Shared by the three required strings id, patchRequestChangeId and name; fromJson turns a
     * null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val nullableListOfOptionResponseAdapter: JsonAdapter<List<OptionResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OptionResponse::class.java),
        emptySet(), "options"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "quantity"
    )
    /**
     * Serves both effectiveUnitPrice and totalEffectiveUnitPrice.
     */
    private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse> = moshi.adapter(
        ItemPriceResponse::class.java,
        emptySet(), "effectiveUnitPrice"
    )
    private val nullableItemWeightResponseAdapter: JsonAdapter<ItemWeightResponse?> = moshi.adapter(
        ItemWeightResponse::class.java,
        emptySet(), "weight"
    )
    private val nullableReplaceOptionResponseAdapter: JsonAdapter<ReplaceOptionResponse?> = moshi.adapter(
        ReplaceOptionResponse::class.java,
        emptySet(), "selectedOption"
    )

    /**
     * The capacity 41 is the exact length of the result: 21 prefix characters, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReplaceItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReplaceItemResponse {
        reader.beginObject()
        // Every mask bit starts set, and each defaultable key that is found clears its bit. The
        // bit position is that parameter's index in the constructor: details 0, logoUrl 2, options
        // 5, weight 8, selectedOption 9. If a key is repeated in the object, the later value
        // overwrites the earlier one.
        var mask0 = -1
        var detailsString: String? = null
        var idString: String? = null
        var logoUrlString: String? = null
        var patchRequestChangeIdString: String? = null
        var nameString: String? = null
        // This local has the same name as the key table field, so the loop below must reach the
        // table as this.options.
        var options: List<OptionResponse>? = null
        var quantityInt: Int? = null
        var effectiveUnitPriceItemPriceResponse: ItemPriceResponse? = null
        var weightItemWeightResponse: ItemWeightResponse? = null
        var selectedOptionReplaceOptionResponse: ReplaceOptionResponse? = null
        var totalEffectiveUnitPriceItemPriceResponse: ItemPriceResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    detailsString = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                // For required keys, a JSON null fails here at once with unexpectedNull, while an
                // absent key fails only after the object is read, with missingProperty.
                1 -> idString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                2 -> {
                    logoUrlString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> patchRequestChangeIdString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "patchRequestChangeId",
                        "patchRequestChangeId", reader
                    )
                4 -> nameString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                5 -> {
                    options = nullableListOfOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> quantityInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity",
                    "quantity", reader
                )
                7 -> effectiveUnitPriceItemPriceResponse = itemPriceResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "effectiveUnitPrice",
                        "effectiveUnitPrice", reader
                    )
                8 -> {
                    weightItemWeightResponse = nullableItemWeightResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    selectedOptionReplaceOptionResponse = nullableReplaceOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> totalEffectiveUnitPriceItemPriceResponse = itemPriceResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalEffectiveUnitPrice",
                        "totalEffectiveUnitPrice", reader
                    )
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are
                    // skipped, so the loop goes on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with default values were read, so the primary constructor can be used
        if (mask0 == -806) {
            // -806 is -1 with bits 0x1, 0x4, 0x20, 0x100 and 0x200 cleared (1+4+32+256+512 = 805).
            // This branch therefore runs only when all five defaultable keys appeared and no
            // default is needed.
            return ReplaceItemResponse(
                details = detailsString,
                id = idString ?: throw Util.missingProperty("id", "id", reader),
                logoUrl = logoUrlString,
                patchRequestChangeId = patchRequestChangeIdString ?: throw Util.missingProperty(
                    "patchRequestChangeId",
                    "patchRequestChangeId", reader
                ),
                name = nameString ?: throw Util.missingProperty("name", "name", reader),
                options = options,
                quantity = quantityInt ?: throw Util.missingProperty("quantity", "quantity", reader),
                effectiveUnitPrice = effectiveUnitPriceItemPriceResponse ?: throw Util.missingProperty(
                    "effectiveUnitPrice",
                    "effectiveUnitPrice", reader
                ),
                weight = weightItemWeightResponse,
                selectedOption = selectedOptionReplaceOptionResponse,
                totalEffectiveUnitPrice = totalEffectiveUnitPriceItemPriceResponse ?: throw Util.missingProperty(
                    "totalEffectiveUnitPrice",
                    "totalEffectiveUnitPrice", reader
                )
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties from the mask
        val localConstructor: Constructor<ReplaceItemResponse> = this.constructorRef
            ?: ReplaceItemResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, ItemPriceResponse::class.java,
                ItemWeightResponse::class.java, ReplaceOptionResponse::class.java, ItemPriceResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the synthetic signature: the eleven values in declaration order,
        // then mask0, then null for the DefaultConstructorMarker slot. The set bits in mask0 tell
        // the constructor which parameters to default. For example, if only weight was missing,
        // bits 0x1, 0x4, 0x20 and 0x200 are cleared but 0x100 stays set, so weight takes its
        // default. Required values are still checked for null here.
        return localConstructor.newInstance(
            detailsString,
            idString ?: throw Util.missingProperty("id", "id", reader),
            logoUrlString,
            patchRequestChangeIdString ?: throw Util.missingProperty(
                "patchRequestChangeId",
                "patchRequestChangeId", reader
            ),
            nameString ?: throw Util.missingProperty("name", "name", reader),
            options,
            quantityInt ?: throw Util.missingProperty("quantity", "quantity", reader),
            effectiveUnitPriceItemPriceResponse ?: throw Util.missingProperty(
                "effectiveUnitPrice",
                "effectiveUnitPrice", reader
            ),
            weightItemWeightResponse,
            selectedOptionReplaceOptionResponse,
            totalEffectiveUnitPriceItemPriceResponse ?: throw Util.missingProperty(
                "totalEffectiveUnitPrice",
                "totalEffectiveUnitPrice", reader
            ),
            mask0,
            null
        )
    }

    /**
     * Writes all eleven keys in the same order as the key table. A null value_ is rejected, while
     * nullable properties are handed to their adapters as null values.
     */
    override fun toJson(writer: JsonWriter, value_: ReplaceItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        writer.name("options")
        nullableListOfOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("effectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.effectiveUnitPrice)
        writer.name("weight")
        nullableItemWeightResponseAdapter.toJson(writer, value_.weight)
        writer.name("selectedOption")
        nullableReplaceOptionResponseAdapter.toJson(writer, value_.selectedOption)
        writer.name("totalEffectiveUnitPrice")
        itemPriceResponseAdapter.toJson(writer, value_.totalEffectiveUnitPrice)
        writer.endObject()
    }
}
