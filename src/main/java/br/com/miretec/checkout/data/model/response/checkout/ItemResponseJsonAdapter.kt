/*
 * Converts ItemResponse objects to and from JSON with Moshi. It reads keys in any order and writes
 * them in one fixed order. The per-type adapters come from the Moshi instance when the adapter is
 * created, and fromJson and toJson share them along with the options table, whose order sets the
 * numbers matched in fromJson. fromJson stores each value in a local and rejects missing or null
 * required values. It also records in a bit mask which of the six defaulted properties were seen:
 * if all six were present it calls the primary constructor, otherwise it uses the Kotlin
 * default-argument constructor, looked up by reflection and cached in constructorRef.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemResponse>() {
    /**
     * selectName returns the index of the matched entry, so this order must stay aligned with the
     * when branches in fromJson (0 is "id", 15 is "stock"). Two JSON keys differ from their
     * property names: "qty" holds quantity and "obs" holds observation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "description",
        "qty",
        "unitPrice",
        "promotionalPrice",
        "minimumPromotionalPrice",
        "obs",
        "choices",
        "tags",
        "totalDiscounts",
        "totalValue",
        "discount",
        "productTags",
        "shouldUpdate",
        "stock"
    )

    /**
     * One String adapter is shared by id, description and obs, so those three keys accept JSON
     * null and leave the property null.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id"
    )

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code"
    )

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantity"
    )

    private val unitPriceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "unitPrice"
    )

    /**
     * A single BigDecimal adapter serves every optional money value: promotionalPrice,
     * minimumPromotionalPrice, totalDiscounts, totalValue and discount. unitPrice has its own
     * adapter and is required.
     */
    private val promotionalPriceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "promotionalPrice"
    )

    private val choicesAdapter: JsonAdapter<List<ItemResponse.ChoicesResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ItemResponse.ChoicesResponse::class.java),
        emptySet(), "choices"
    )

    private val tagsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags"
    )

    private val productTagsAdapter: JsonAdapter<List<ItemResponse.ProductTagsResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ItemResponse.ProductTagsResponse::class.java),
        emptySet(), "productTags"
    )

    private val shouldUpdateAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "shouldUpdate"
    )

    private val stockAdapter: JsonAdapter<ItemResponse.StockResponse?> = moshi.adapter(ItemResponse.StockResponse::class.java,
        emptySet(), "stock"
    )

    @Volatile
    private var constructorRef: Constructor<ItemResponse>? = null

    /**
     * Reads one JSON object into an ItemResponse. Unknown keys are skipped, and a key seen twice
     * keeps its last value. An explicit null for "code", "qty", "unitPrice" or "shouldUpdate"
     * throws as soon as it is read, while a missing "code", "qty" or "unitPrice" throws only after
     * the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): ItemResponse {
            reader.beginObject()
            // Bits 10..15 stand for the properties with default values; a bit is cleared once its name was read
            var mask0 = -1
            var id: String? = null
            var code: String? = null
            var description: String? = null
            var quantity: Int? = null
            var unitPrice: BigDecimal? = null
            var promotionalPrice: BigDecimal? = null
            var minimumPromotionalPrice: BigDecimal? = null
            var observation: String? = null
            var choices: List<ItemResponse.ChoicesResponse>? = null
            var tags: List<String>? = null
            var totalDiscounts: BigDecimal? = null
            var totalValue: BigDecimal? = null
            var discount: BigDecimal? = null
            var productTags: List<ItemResponse.ProductTagsResponse>? = null
            // false is only a placeholder: when "shouldUpdate" is absent its mask bit stays set,
            // and the class's own default replaces this value.
            var shouldUpdate: Boolean = false
            var stock: ItemResponse.StockResponse? = null
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        // An unmatched name has to be consumed together with its value; otherwise
                        // the next selectName would land on the value token.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> id = this.idAdapter.fromJson(reader)
                    // An explicit null is rejected here even though codeAdapter itself allows
                    // null.
                    1 -> code = this.codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    2 -> description = this.idAdapter.fromJson(reader)
                    3 -> quantity = this.quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                    4 -> unitPrice = this.unitPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    5 -> promotionalPrice = this.promotionalPriceAdapter.fromJson(reader)
                    6 -> minimumPromotionalPrice = this.promotionalPriceAdapter.fromJson(reader)
                    7 -> observation = this.idAdapter.fromJson(reader)
                    8 -> choices = this.choicesAdapter.fromJson(reader)
                    9 -> tags = this.tagsAdapter.fromJson(reader)
                    10 -> {
                        totalDiscounts = this.promotionalPriceAdapter.fromJson(reader)
                        // 0x400 is bit 10. Clearing it records that "totalDiscounts" was present
                        // even when its value was JSON null, so an explicit null overrides the
                        // default instead of falling back to it.
                        mask0 = mask0 and 0x400.inv()
                    }
                    11 -> {
                        totalValue = this.promotionalPriceAdapter.fromJson(reader)
                        mask0 = mask0 and 0x800.inv()
                    }
                    12 -> {
                        discount = this.promotionalPriceAdapter.fromJson(reader)
                        mask0 = mask0 and 0x1000.inv()
                    }
                    13 -> {
                        productTags = this.productTagsAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2000.inv()
                    }
                    14 -> {
                        shouldUpdate = this.shouldUpdateAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shouldUpdate", "shouldUpdate", reader)
                        mask0 = mask0 and 0x4000.inv()
                    }
                    15 -> {
                        stock = this.stockAdapter.fromJson(reader)
                        mask0 = mask0 and 0x8000.inv()
                    }
                }
            }
            reader.endObject()
            // Bits 0 to 9 are never cleared, so once all six defaulted keys are read the mask is
            // -1 with bits 10..15 cleared, which is 0xffff03ff. Example: an object whose only
            // defaulted key is "totalValue" leaves 0xfffff7ff, so the reflective path below is
            // taken.
            if (mask0 == 0xffff03ff.toInt()) {
                // Every property with a default value was present
                return ItemResponse(
                    id, code ?: throw Util.missingProperty("code", "code", reader), description,
                    quantity ?: throw Util.missingProperty("quantity", "qty", reader), unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                    promotionalPrice, minimumPromotionalPrice, observation,
                    choices, tags, totalDiscounts, totalValue, discount,
                    productTags, shouldUpdate, stock
                )
            }
            // The synthetic constructor fills in the defaults for the bits still set in the mask
            val localConstructor: Constructor<ItemResponse> = this.constructorRef ?: ItemResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                List::class.java, List::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                ItemResponse.StockResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells this constructor which trailing arguments to replace with their
            // defaults, and the final null fills the marker parameter. Required values are checked
            // here exactly as on the direct path.
            return localConstructor.newInstance(
                id, code ?: throw Util.missingProperty("code", "code", reader), description,
                quantity ?: throw Util.missingProperty("quantity", "qty", reader), unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                promotionalPrice, minimumPromotionalPrice, observation,
                choices, tags, totalDiscounts, totalValue, discount,
                productTags, shouldUpdate, stock, mask0, null
            )
        }

    /**
     * Writes every property under its JSON key in options order, using the same adapters as
     * fromJson. A null value_ is rejected, so callers that need null must wrap the adapter with
     * nullSafe(). Whether a null field still produces a key depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("code")
        this.codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        this.idAdapter.toJson(writer, value_.description)
        writer.name("qty")
        this.quantityAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        this.unitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("promotionalPrice")
        this.promotionalPriceAdapter.toJson(writer, value_.promotionalPrice)
        writer.name("minimumPromotionalPrice")
        this.promotionalPriceAdapter.toJson(writer, value_.minimumPromotionalPrice)
        writer.name("obs")
        this.idAdapter.toJson(writer, value_.observation)
        writer.name("choices")
        this.choicesAdapter.toJson(writer, value_.choices)
        writer.name("tags")
        this.tagsAdapter.toJson(writer, value_.tags)
        writer.name("totalDiscounts")
        this.promotionalPriceAdapter.toJson(writer, value_.totalDiscounts)
        writer.name("totalValue")
        this.promotionalPriceAdapter.toJson(writer, value_.totalValue)
        writer.name("discount")
        this.promotionalPriceAdapter.toJson(writer, value_.discount)
        writer.name("productTags")
        this.productTagsAdapter.toJson(writer, value_.productTags)
        writer.name("shouldUpdate")
        this.shouldUpdateAdapter.toJson(writer, value_.shouldUpdate)
        writer.name("stock")
        this.stockAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 equals the result's length: 21 characters for
        // "GeneratedJsonAdapter(", 12 for "ItemResponse" and 1 for ")".
        val sb: StringBuilder = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("ItemResponse").append(')')
        return sb.toString()
    }
}
